/*
 * Forwards a failed task to MarketplaceViewModel.handleFailure with the stored counter, view
 * model, message text and runner; the exception itself is not passed on.
 */
package app.ui

import com.google.android.gms.tasks.OnFailureListener

class UploadFailureListener(
    private val resultRef: kotlin.jvm.internal.Ref.IntRef,
    private val owner: MarketplaceViewModel,
    private val messageBody: String,
    private val pendingState: dispatch.ActionRunner,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        MarketplaceViewModel.handleFailure(resultRef, owner, messageBody, pendingState)
    }
}
