/* Stand-in for Compose animation-core's InfiniteTransition: its children (a MutableVector: content and size), start time and running and refresh states. */
package animation

import androidx.compose.runtime.MutableState

abstract class RepeatingTransition {
    var startTimeNanos: Long = Long.MIN_VALUE
    abstract val animations: Children
    abstract val runningState: MutableState<Any?>
    abstract val refreshState: MutableState<Any?>

    interface Children {
        val content: Array<Any?>
        val size: Int
    }
}
