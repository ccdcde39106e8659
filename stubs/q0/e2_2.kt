/*
 * Stand-in name for an R8-merged click lambda: it calls the captured callback with its own constant
 * ("Each chip wraps the same callback with its own constant", HubSectionContent).
 */
package q0

@Suppress("UNCHECKED_CAST")
class e2_2(private val callback: Any?, private val kind: Int) : yb.a_2<Any?> {
    override fun invoke(): Any? = (callback as Function1<Any?, Any?>).invoke(kind)
}
