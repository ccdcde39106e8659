/* Stand-in name for material-ripple's DefaultTweenSpec: TweenSpec(15 ms, LinearEasing). */
package ripple

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec

object RippleSpecs {
    @JvmField val defaultTween = TweenSpec<Float>(15, 0, LinearEasing)
}
