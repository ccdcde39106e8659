/*
 * Runs the final step of a job, chosen by kind.
 */
package callbacks

import app.account.CallbackLambda
import dispatch.ActionRunner
import profile.ProfileViewModel
import com.google.firebase.auth.FirebaseUser

/**
 * The last step of a job, picked by kind. Kind 4 ends the account deletion once the user's data is
 * gone: ActionRunner variant 4 deletes the auth account, and callback gets the outcome.
 */
class CompletionLambda(
    val user: FirebaseUser,
    val viewModel: ProfileViewModel,
    val callback: CallbackLambda,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Any kind other than 4 does nothing.
        when (kind) {
            // A new ActionRunner is built on each call from the captured user, view model and
            // callback.
            4 -> ActionRunner(user, viewModel, callback, 4).invoke()
        }
    }
}
