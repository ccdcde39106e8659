/* Stand-in for Compose runtime's Recomposer as its run loop reads it: the real Recomposer, its effect job and its broadcast frame clock (the context the loop runs in). */
package app.runtime

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.job

class RecomposeLoop(val recomposer: Recomposer) {
  val effectJob: Job
    get() = recomposer.effectCoroutineContext.job

  val effectContext: CoroutineContext
    get() = recomposer.effectCoroutineContext[MonotonicFrameClock]!!
}
