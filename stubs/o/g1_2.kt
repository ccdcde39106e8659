/* Stand-in name for animation-core's Transition.animateTo frame loop: while active, each frame advances the transition unless it is seeking, at the context's duration scale. */
package o

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class g1_2(private val transition: i1_2, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
  override suspend fun invoke(scope: Any?): Any? {
    val coroutineScope = scope as CoroutineScope
    val durationScale = animation.AnimationUtils.durationScale(coroutineScope.coroutineContext)
    while (coroutineScope.isActive) {
      withFrameNanos { frameTimeNanos ->
        if (!transition.isSeeking) {
          transition.onFrame(frameTimeNanos, durationScale)
        }
      }
    }
    return Unit
  }
}
