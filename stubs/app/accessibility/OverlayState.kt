/*
 * Stand-in for the unidentified Compose node that FloatSuspendLambda kinds 0 and 1 animate: two
 * nullable real Animatables, the spec they animate with, and instant, set when they are to jump
 * (with Defaults.Fast). run is the compiled animateTo$default: a set mask bit 4 takes the
 * Animatable's own velocity, and it runs on the caller's continuation.
 */
package app.accessibility

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class OverlayState(
    var animationA: Animatable<Float, AnimationVector1D>?,
    var animationB: Animatable<Float, AnimationVector1D>?,
    var spec: AnimationSpec<Float>,
    var instant: Boolean = false,
)

@Suppress("UNCHECKED_CAST")
fun Animatable<Float, AnimationVector1D>.run(
    target: Float,
    spec: AnimationSpec<Float>,
    initialVelocity: Float?,
    continuation: Continuation<*>,
    mask: Int,
): Any? {
    /**
     * A null initialVelocity also takes the current velocity, though the library's parameter is a
     * non-null Float; the library's block argument has no place here.
     */
    val velocity = if (mask and 4 != 0 || initialVelocity == null) this.velocity else initialVelocity
    val animate: suspend () -> Any? = { animateTo(target, spec, velocity) }
    return animate.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
