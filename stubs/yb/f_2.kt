/* Stand-in name for Kotlin's three-argument function type, whose compiled bodies are written as `a`. */
package yb

interface f_2 : Function3<Any?, Any?, Any?, Any?> {
    fun a(p1: Any?, p2: Any?, p3: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = a(p1, p2, p3)
}
