/* Stand-in name for Kotlin's listOf(vararg), as SwitchComposeLambda's saver builds its saved value. */
package painters

object PainterLoader {
    @JvmStatic fun combine(values: Array<Any?>): List<Any?> = listOf(*values)
}
