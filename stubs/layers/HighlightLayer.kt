/* Stand-in name for material-ripple's StateLayer (internal): bounded, the rippleAlpha provider, the animated alpha, the hover/focus/drag interactions under way and the one shown. */
package layers

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class HighlightLayer {
    @JvmField var bounded: Boolean = false
    @JvmField var alphaSource: Any? = null
    @JvmField var alphaAnimation: Animatable<Float, AnimationVector1D>? = null
    @JvmField var interactions: Any? = null
    @JvmField var currentInteraction: Any? = null
}
