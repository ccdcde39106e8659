/*
 * Handles a failed account task: it clears the signing-in flag, shows the error's localized
 * message or a fallback text, and passes false to the callback. actionKind 0 picks the password
 * fallback and any other value the deletion one.
 */
package app.ui

import com.google.android.gms.tasks.OnFailureListener

class AccountErrorListener(
    private val viewModel: SocialViewModel,
    private val callback: (Boolean) -> Unit,
    private val actionKind: Int,
) : OnFailureListener {
    override fun onFailure(error: Exception) {
        when (actionKind) {
            0 -> {
                viewModel.setSigningIn(false)
                viewModel.setErrorMessage(error.localizedMessage ?: "That password did not match.")
                callback(false)
            }
            else -> {
                viewModel.setSigningIn(false)
                viewModel.setErrorMessage(error.localizedMessage ?: "Could not delete the account.")
                callback(false)
            }
        }
    }
}
