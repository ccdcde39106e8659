/* Stand-in for Compose runtime's MonotonicFrameClock as compiled bodies call it: withFrame(onFrame, continuation) is withFrameNanos(onFrame). */
package runtime

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class FrameClock(@JvmField val clock: MonotonicFrameClock) {
    fun withFrame(onFrame: (Long) -> Any?, completion: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { clock.withFrameNanos(onFrame) }
        return call.startCoroutineUninterceptedOrReturn(completion)
    }

    companion object {
        /** The frame clock of a coroutine context (CoroutineContext.monotonicFrameClock). */
        @OptIn(ExperimentalComposeApi::class)
        @JvmStatic fun of(context: CoroutineContext): FrameClock = FrameClock(context.monotonicFrameClock)
    }
}
