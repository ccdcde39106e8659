/*
 * Adapts a bound function reference to a two-argument function, with variant choosing the target.
 * Variant 0 passes the host and the changed flags, as an Int, to ContentHolder.compose. Variants 1
 * and 2 start a GestureJob at the given packed position on the UiHost node's scope and differ only
 * in the mode number passed. Every call returns Unit.
 */
package dispatch

import launching.Launcher
import motion.GestureJob
import motion.UiHost
import state.ComposeHost
import units.PackedOffset

class ReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val variant: Int,
) : kotlin.jvm.internal.a_2(arity, flags, owner, receiver, name, signature), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val host = p1 as ComposeHost
                val changed = (p2 as Number).toInt()
                (a as ContentHolder).compose(changed, host)
            }
            1 -> {
                val position = (p1 as PackedOffset).packed
                val uiHost = a as UiHost
                Launcher.start(uiHost.node.scope(), null, GestureJob(uiHost, position, null, 2), 3)
            }
            else -> {
                val position = (p1 as PackedOffset).packed
                val uiHost = a as UiHost
                Launcher.start(uiHost.node.scope(), null, GestureJob(uiHost, position, null, 1), 3)
            }
        }
        return Unit
    }
}
