/* Stand-in name for Compose animation-core's spring() with its default mask, and Animatable.animateTo as a compiled call with an explicit continuation. */
package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object Anim {
    /** spring(dampingRatio, stiffness, visibilityThreshold); a set bit of mask (1, 2, 4) takes that parameter's default. */
    @JvmStatic fun spec(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float, mask: Int): SpringSpec<Float> = spring(
        dampingRatio = if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
        stiffness = if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
        visibilityThreshold = if (mask and 4 != 0) null else visibilityThreshold,
    )

    /** animatable.animateTo(target, spec, block = block) with the caller as continuation. */
    @JvmStatic fun animateTo(animatable: AnimatedValue, target: Float, spec: AnimationSpec<Float>, block: (Any?) -> Unit, completion: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val call: suspend () -> Any? = { animatable.animateTo(target, spec as AnimationSpec<Any?>, block) }
        return call.startCoroutineUninterceptedOrReturn(completion)
    }
}
