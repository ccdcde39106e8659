/* Stand-in name for kotlinx.coroutines' coroutineScope(block) as a compiled call with an explicit continuation, and CoroutineContext.isActive. */
package async

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

object FlowScope {
    @JvmStatic fun collect(block: suspend (CoroutineScope) -> Any?, completion: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { coroutineScope { block(this) } }
        return call.startCoroutineUninterceptedOrReturn(completion)
    }

    @JvmStatic fun isActive(context: CoroutineContext): Boolean = context.isActive
}
