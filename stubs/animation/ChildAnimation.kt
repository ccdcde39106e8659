/* Stand-in for Compose animation-core's InfiniteTransition.TransitionAnimationState: one child of a repeating transition. */
package animation

import androidx.compose.runtime.MutableState

abstract class ChildAnimation {
    var startOnNextFrame: Boolean = true
    var isFinished: Boolean = false
    var playTimeOffset: Long = 0L
    abstract val valueState: MutableState<Any?>
    abstract val animation: Spec
    abstract val transition: RepeatingTransition

    /** The child's TargetBasedAnimation. */
    interface Spec {
        val targetValue: Any?
        fun valueFromNanos(playTimeNanos: Long): Any?
        fun isFinishedFromNanos(playTimeNanos: Long): Boolean
    }
}
