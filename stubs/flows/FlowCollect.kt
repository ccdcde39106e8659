/* Stand-in name for kotlinx.coroutines' Flow.first() as a compiled call with an explicit continuation. */
package flows

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object FlowCollect {
    @JvmStatic fun await(flow: Flow<Any?>, completion: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { flow.first() }
        return call.startCoroutineUninterceptedOrReturn(completion)
    }
}
