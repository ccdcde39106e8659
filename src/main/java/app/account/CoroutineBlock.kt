/*
 * Whatever its kind, suspends while a HighlightLayer's alpha animates to 0 with the given spec. It
 * finishes when the animation ends, or is cancelled with its coroutine.
 */
package app.account

import androidx.compose.animation.core.AnimationSpec
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import layers.HighlightLayer

/**
 * A launch block, built as (target, spec, completion, kind). Kind 24 is the state layer's fade
 * out: its alpha animates to 0 with the outgoing spec that FlowCollectLambda kind 4 picks.
 */
class CoroutineBlock(
    @JvmField val target: Any?,
    @JvmField val spec: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (target as HighlightLayer).alphaAnimation!!.animateTo(0f, spec as AnimationSpec<Float>)
    }
}
