/*
 * Stand-in name for kotlinx.coroutines' Channel as compiled code calls it, holding the real one: trySend gives the
 * result's holder (Unit when sent, a ChannelResult when failed); tryReceive gives the element or null; offer is
 * the older trySend that tells whether it was sent.
 */
package channels

import kotlinx.coroutines.channels.Channel

class EventChannel(val real: Channel<Any?>) {
    /**
     * A closed channel gives no close cause here, unlike the library's Closed failure.
     */
    fun trySend(element: Any?): Any? = if (real.trySend(element).isSuccess) Unit else ChannelResult()
    fun tryReceive(): Any? = real.tryReceive().getOrNull()
    fun offer(element: Any?): Boolean = real.trySend(element).isSuccess
}
