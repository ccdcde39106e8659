/* Stand-in for the AnimationVector4D that animation-core's ColorVectorConverter animates: Oklab lightness, a, b and alpha. */
package animation

import androidx.compose.animation.core.AnimationVector4D

class ColorVector(val real: AnimationVector4D) {
    val lightness: Float get() = real.v1
    val labA: Float get() = real.v2
    val labB: Float get() = real.v3
    val alpha: Float get() = real.v4
}
