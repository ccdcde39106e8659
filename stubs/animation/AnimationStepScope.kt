/* Stand-in for Compose animation-core's AnimationScope, as the compiled frame blocks read it. */
package animation

import androidx.compose.runtime.MutableState

interface AnimationStepScope {
    val valueState: MutableState<Any?>
    val runningState: MutableState<Any?>
    val onCancel: () -> Any?
    val converter: Converter
    val velocityVector: Any?

    /** The TwoWayConverter's vector-to-value function. */
    interface Converter {
        val convertFromVector: (Any?) -> Any?
    }
}
