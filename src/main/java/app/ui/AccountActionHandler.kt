/*
 * Reacts to the outcome of an account action chosen by index. Index 0 reports a failure on the
 * view model and clears signing-in, and any other index puts a password-reset notification first
 * in the list.
 */
package app.ui

import functions.UnaryFunction
import java.time.LocalDateTime

class AccountActionHandler(val viewModel: SocialViewModel, val username: String, val index: Int) : UnaryFunction {

    override fun invoke(it: Any?): Any? {

        if ( index == 0 ) {
            // Index 0 needs the argument to be an Exception, because any other type fails this
            // cast.
            val ex = it as Exception
            viewModel.setErrorMessage(ex.localizedMessage ?: "Username @${username} is already taken.")
            viewModel.setSigningIn(false)
        } else {
            viewModel.notifications.add(0, HubNotification(title = "Password reset",
                message = "Reset instructions were sent to ${username}.", createdAt = LocalDateTime.now()))
        }
        return Unit
    }

}

typealias ClaimCallback = AccountActionHandler
