/*
 * Stand-in name for the coroutineScope block of kotlinx.coroutines' ChannelFlowTransformLatest
 * (internal), as FlowBuilder starts it: each upstream value cancels the block still running for
 * the one before (with AbortSignal kind 0, the child-cancelled signal) and starts it for the new one.
 */
package app.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CollectBlock(
    private val owner: FlowBuilder,
    private val collector: FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val transform = owner.scope as suspend FlowCollector<Any?>.(Any?) -> Unit
        var previous: Job? = null
        (owner.flow as Flow<Any?>).collect { value ->
            previous?.apply { cancel(AbortSignal("Child of the scoped flow was cancelled", 0)); join() }
            previous = scope.launch(start = CoroutineStart.UNDISPATCHED) { collector.transform(value) }
        }
    }
}
