/* Stand-in for kotlinx.coroutines' CoroutineScope.cancel(cause) (CoroutineScopeKt): hands on to the real one. */
package concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

object Scopes {
    @JvmStatic fun cancel(scope: CoroutineScope, cause: kotlin.coroutines.cancellation.CancellationException?) = scope.cancel(cause)
}
