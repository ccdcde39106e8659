/* Stand-in name for Kotlin's four-argument function type, whose compiled bodies are written as `d`. */
package yb

interface g_2 : Function4<Any?, Any?, Any?, Any?, Any?> {
    fun d(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = d(p1, p2, p3, p4)
}
