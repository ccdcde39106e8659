/* Stand-in for Compose runtime's runRecomposeAndApplyChanges body: with the caller's frame clock restored, the real Recomposer runs its recompose-and-apply loop. */
package app.runtime

import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

class RecomposeStep(private val loop: RecomposeLoop, continuation: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
  override suspend fun invoke(scope: Any?, parentFrameClock: Any?): Any? =
    withContext(parentFrameClock as FrameClock) { loop.recomposer.runRecomposeAndApplyChanges() }
}
