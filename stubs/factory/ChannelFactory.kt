/* Stand-in name for kotlinx.coroutines' Channel(capacity, ...) factory as compiled code calls it: a set mask bit 4 takes the default onUndeliveredElement. */
package factory

import channels.EventChannel
import kotlinx.coroutines.channels.Channel

object ChannelFactory {
    /**
     * Mask bit 1 is not read, so the capacity is used as given, and buffer overflow always
     * suspends, which is Channel's default.
     */
    @JvmStatic
    fun create(capacity: Int, mask: Int, onUndeliveredElement: ((Any?) -> Unit)?): EventChannel =
        EventChannel(Channel(capacity, onUndeliveredElement = if (mask and 4 != 0) null else onUndeliveredElement))
}
