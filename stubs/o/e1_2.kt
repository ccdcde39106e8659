/* Stand-in name for animation-core's Transition.TransitionAnimationState: the real class. */
package o

typealias e1_2 = androidx.compose.animation.core.Transition<*>.TransitionAnimationState<*, *>
