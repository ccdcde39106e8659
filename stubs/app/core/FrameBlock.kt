/* Stand-in for animation-core's InfiniteTransition frame callback (InfiniteTransition.run's withInfiniteAnimationFrameNanos block, a library internal), kind 2. */
package app.core

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.runtime.State
import app.ui.ScopeReader
import kotlin.jvm.internal.Ref

class FrameBlock(
  private val toolingOverride: Any?,
  private val transition: Any?,
  private val durationScale: Any?,
  private val scope: Any?,
  private val kind: Int
) : (Long) -> Any? {

  override fun invoke(frameTimeNanos: Long): Any? {
    require(kind == 2) { "FrameBlock kind $kind" }
    val host = transition as InfiniteTransitionHost
    val scale = durationScale as Ref.FloatRef
    val currentTimeNanos = ((toolingOverride as State<*>).value as State<*>?)?.value as Long? ?: frameTimeNanos
    val contextScale = ScopeReader(scope, 25).invoke() as Float
    // The start time and the animations are reset on the first frame and whenever the scale changes.
    if (host.startTimeNanos == AnimationConstants.UnspecifiedTime || scale.element != contextScale) {
      host.startTimeNanos = frameTimeNanos
      host.resetAnimations()
      scale.element = contextScale
    }
    if (scale.element == 0.0f) {
      host.skipAnimationsToEnd()
    } else {
      host.onFrame(((currentTimeNanos - host.startTimeNanos) / scale.element).toLong())
    }
    return Unit
  }
}
