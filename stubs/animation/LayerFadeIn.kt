/* Stand-in name for material-ripple's state-layer launch block: animates the layer's alpha to the target with the incoming spec. */
package animation

import androidx.compose.animation.core.AnimationSpec
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import layers.HighlightLayer

class LayerFadeIn(
    @JvmField val layer: HighlightLayer,
    @JvmField val alpha: Float,
    @JvmField val spec: AnimationSpec<Float>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * completion is ignored, and the animation runs on whatever continuation calls invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        layer.alphaAnimation!!.animateTo(alpha, spec)
    }
}
