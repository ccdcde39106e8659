/* Stand-in name for animation-core's InfiniteTransition.TransitionAnimationState: the real class. */
package o

typealias d0_2 = androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<*, *>
