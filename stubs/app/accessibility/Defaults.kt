/* Stand-in for the spec OverlayState's animations jump with when instant: Compose's real snap spec. */
package app.accessibility

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.snap

object Defaults {
    @JvmField val Fast: AnimationSpec<Float> = snap()
}
