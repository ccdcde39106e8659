/* Stand-in name for Compose animation-core's TweenSpec(durationMillis, easing), no delay. */
package animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec

fun TweenAnimationSpec(durationMillis: Int, easing: Easing): TweenSpec<Float> = TweenSpec(durationMillis, 0, easing)
