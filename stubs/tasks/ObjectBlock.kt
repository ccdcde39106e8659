/* Stand-in name for an R8-merged suspend lambda over a CoroutineScope, built as (state, completion, kind): kind 4 runs the AppState's observers in the scope. */
package tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import state.AppState

class ObjectBlock(
    @JvmField val state: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        (state as AppState).observe(scope)
        return Unit
    }
}
