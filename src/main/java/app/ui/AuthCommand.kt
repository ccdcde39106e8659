/*
 * Runs one of several auth actions chosen by kind: kind 0 checks the email held in state and
 * requests a password reset, kinds 1 and 2 set state to false or true and clear the error, kind 3
 * sets it false unless the view model is busy, and any other kind signs out and clears the
 * session.
 */
package app.ui

import androidx.compose.runtime.MutableState

class AuthCommand(
    val viewModel: SocialViewModel,
    val state: MutableState<Any?>,
    val kind: Int,
) : yb.a_2<Any> {
    override fun invoke(): Any { when (kind) {
            0 -> {
                val email = (state.value as String).trim()
                if (!(email.contains("@") && email.contains("."))) {
                    viewModel.setError("Enter a valid email address.")
                } else {
                    // Sends a password reset link to the entered address.
                    viewModel.auth.sendPasswordResetEmail(email)
                        .addOnSuccessListener { viewModel.onPasswordResetSent(email) }
                        .addOnFailureListener { viewModel.onAuthError(it) }
                }
                return Unit
            }
            1 -> {
                    state.value = false
                    viewModel.setError(null)
                }
            2 -> {
                    state.value = true
                    viewModel.setError(null)
                }
            3 -> {
                if (!viewModel.isBusy()) {
                    state.value = false
                }
                return Unit
            }
            else -> {
                state.value = false
                viewModel.auth.signOut()
                viewModel.setSignedInUser(null)
                viewModel.profile.value = null
                viewModel.clearSession()
            }
        }
        return Unit
    }
}
