/* Stand-in for Compose animation-core's AnimationState, as the compiled frame blocks read it: its value state. */
package animation

import androidx.compose.runtime.MutableState

class AnimationStateHolder(val valueState: MutableState<Any?>)
