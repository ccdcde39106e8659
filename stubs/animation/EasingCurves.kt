/* Stand-in name for Compose animation-core's easings: DEFAULT is LinearEasing, the state layer's easing. */
package animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

object EasingCurves {
    @JvmField val DEFAULT: Easing = LinearEasing
}
