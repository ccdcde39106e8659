/* Stand-in for the lambda { channel.tryReceive().getOrNull() } of Compose foundation's MouseWheelScrollingLogic.sumOrNull (kind 1, its only one). */
package motion

import channels.EventChannel

class FlowSource(val channel: EventChannel, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = channel.tryReceive()
}
