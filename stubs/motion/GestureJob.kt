/*
 * Stand-in for a Compose foundation suspend lambda that ReferenceAdapter variants 1 and 2 launch on a gesture node
 * with a packed position. Nothing in the build launches it: it holds only the constructor the adapter calls.
 */
package motion

import kotlinx.coroutines.CoroutineScope

class GestureJob(val host: UiHost, val position: Long, val continuation: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
