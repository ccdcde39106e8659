/*
 * Turns a failed task into view-model state. The kind selects the target: most kinds report
 * through setErrorMessage or setErrorFromException with a fixed label, while some also reset flags
 * or write into other states.
 */
package app.ui

import com.google.android.gms.tasks.OnFailureListener

/** Failure callbacks for [SocialViewModel] tasks, selected by [kind]. */
class ViewModelFailureHandler(val viewModel: SocialViewModel, val kind: Int) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        // Kinds 0 to 8 each have a branch; every other value, not just one, takes the else branch.
        when (kind) {
            // Both kinds reset signing-in so a failed attempt does not leave it set. A null
            // localizedMessage is passed through as is.
            0, 1 ->
                {
                    viewModel.setErrorMessage(exception.localizedMessage)
                    viewModel.setSigningIn(false)
                }
            // Kinds 2, 3, 5, 6 and the else branch all call setErrorFromException and differ in
            // the label they pass.
            2 -> viewModel.setErrorFromException("Image upload", exception)
            3 -> viewModel.setErrorFromException("Image URL", exception)
            // Kind 4 reports through pendingDeepLink rather than an error setter; a null message
            // stores null there.
            4 -> viewModel.pendingDeepLink.value = exception.localizedMessage
            5 ->
                {
                    viewModel.setErrorFromException("Profile load", exception)
                    // First run is marked done even when the profile load fails.
                    viewModel.markFirstRunDone()
                }
            6 -> viewModel.setErrorFromException("Profile create", exception)
            // Falls back to fixed text when the exception has no message.
            7 -> viewModel.sortOrder.value = FailedResult(exception.localizedMessage ?: "Could not reach the update service.")
            // Unlike kinds 0 and 1, kind 8 leaves signing-in as it is.
            8 -> viewModel.setErrorMessage(exception.localizedMessage)
            else ->
                {
                    // Cleared here as on success, so a failed page load does not leave searching
                    // set.
                    viewModel.isSearching.value = false
                    viewModel.setErrorFromException("Older posts", exception)
                }
        }
    }
}
