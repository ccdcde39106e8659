/* Stand-in name for Compose animation's EnterExitState (the real enum). */
package visibility

typealias VisibilityState = androidx.compose.animation.EnterExitState
