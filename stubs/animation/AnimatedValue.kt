/* Stand-in for Compose animation-core's Animatable: its internal AnimationState and the clamp to its bounds (compiled static bridge), its value, snapTo and animateTo. */
package animation

import androidx.compose.animation.core.AnimationSpec

abstract class AnimatedValue {
    abstract val internalState: AnimationStateHolder
    abstract fun clampToBounds(value: Any?): Any?
    abstract fun currentValue(): Any?
    abstract suspend fun snapTo(targetValue: Any?)
    abstract suspend fun animateTo(targetValue: Any?, animationSpec: AnimationSpec<Any?>, block: ((Any?) -> Unit)?): Any?

    companion object {
        @JvmStatic fun clampToBounds(animatable: AnimatedValue, value: Any?) = animatable.clampToBounds(value)
    }
}
