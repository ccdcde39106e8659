/*
 * Stand-in name for an R8-merged suspend lambda over a CoroutineScope, built as
 * (channel, completion, kind) (kind 1): it serves the channel's requests in order, each a suspend
 * block run in the scope, until the channel is closed.
 */
package scroll

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

class Refresh(
    @JvmField val channel: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        for (request in channel as ReceiveChannel<Any?>) (request as suspend (CoroutineScope) -> Any?)(scope)
        return Unit
    }
}
