/* Stand-in name for Kotlin's three-argument function type, whose compiled bodies are written as `apply`. */
package functions

interface TriFunction : Function3<Any?, Any?, Any?, Any?> {
    fun apply(scope: Any?, composer: Any?, changed: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = apply(p1, p2, p3)
}
