/*
 * Stand-in for compose-ui's PointerEventHandlerCoroutine (SuspendingPointerInputModifierNode): the cancellation
 * of awaitPointerEventScope fails the continuation waiting for the next pointer event (pendingRequest) and drops it.
 */
package app.callbacks

import kotlinx.coroutines.CancellableContinuation

class MarketplaceViewModel {
    var pendingRequest: CancellableContinuation<*>? = null
}

/** CancellableContinuation.cancel(cause), as the compiled cancellation handler names it. */
fun CancellableContinuation<*>.fail(cause: Throwable) {
    cancel(cause)
}
