/* Stand-in for Compose animation-core's Animatable: its internal AnimationState and the clamp to its bounds (compiled static bridge). */
package animation

abstract class AnimatedValue {
    abstract val internalState: AnimationStateHolder
    abstract fun clampToBounds(value: Any?): Any?

    companion object {
        @JvmStatic fun clampToBounds(animatable: AnimatedValue, value: Any?) = animatable.clampToBounds(value)
    }
}
