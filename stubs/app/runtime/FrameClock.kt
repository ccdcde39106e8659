/* Stand-in for Compose runtime's CoroutineContext.monotonicFrameClock and MonotonicFrameClock.withFrameNanos: the real clock of a context. */
package app.runtime

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.CoroutineContext

class FrameClock(private val clock: MonotonicFrameClock) : MonotonicFrameClock by clock {
  suspend fun <R> withFrame(onFrame: (Long) -> R): R = clock.withFrameNanos(onFrame)
}

@OptIn(ExperimentalComposeApi::class)
fun frameClockOf(context: CoroutineContext): FrameClock = FrameClock(context.monotonicFrameClock)
