/* Compose's value classes (TextAlign, LineBreak, Size, ...) built from the raw Int/Long/Float compiled code keeps, through the class's own box-impl. */
package bridges

object ValueBoxes {
    /** The real value class of [type] holding [raw], as its box-impl makes it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> box(type: Class<T>, raw: Any): T =
        type.getMethod("box-impl", raw::class.javaPrimitiveType!!).invoke(null, raw) as T

    /** The raw value inside a boxed value class, as its unbox-impl reads it. */
    @JvmStatic fun unbox(boxed: Any): Any = boxed.javaClass.getMethod("unbox-impl").invoke(boxed)!!

    /** A real object whose constructor is internal, through that constructor (compiled code calls it directly). */
    @JvmStatic fun <T> construct(type: Class<T>, vararg args: Pair<Class<*>, Any?>): T {
        val constructor = type.getDeclaredConstructor(*args.map { it.first }.toTypedArray())
        constructor.isAccessible = true
        return constructor.newInstance(*args.map { it.second }.toTypedArray())
    }
}
