/*
 * Keeps the account deletion moving when one cleanup query fails.
 */
package profile

import callbacks.CompletionLambda
import com.google.android.gms.tasks.OnFailureListener
import kotlin.jvm.internal.Ref

/**
 * A failed cleanup query of the account deletion (FirestoreTaskLambda kind 7) counts its collection
 * as done, like a query that found nothing, so the last step still runs.
 */
class CleanupFailureListener(
    val counter: Ref.IntRef,
    val viewModel: ProfileViewModel,
    val userId: String,
    val batch: CompletionLambda,
) : OnFailureListener {
    override fun onFailure(error: Exception) {
        // The exception is dropped; the shared counter, view model, user id and final step go on
        // to ProfileViewModel.onCollectionCleared.
        ProfileViewModel.onCollectionCleared(counter, viewModel, userId, batch)
    }
}
