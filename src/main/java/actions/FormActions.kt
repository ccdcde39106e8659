/*
 * Reads the form's state holders only when the button fires, so it submits whatever was typed by
 * then. The casts expect String values in email, password and name.
 */
package actions

import app.ui.SocialViewModel

/**
 * The login form's button ([app.ui.LoginFormContent], kind 2): checks the e-mail and password as the view model does,
 * shows its message in [error] when they fail, else clears it and hands the form to [SocialViewModel.submitAuth]; [focus]
 * true means a new account named [name], else a sign-in.
 */
class FormActions(
    val viewModel: SocialViewModel,
    val email: runtime.MutableState2<*>,
    val password: runtime.MutableState2<*>,
    val name: runtime.MutableState2<*>,
    val error: runtime.MutableState2<Any?>,
    val focus: runtime.MutableState2<*>,
    val kind: Int,
) : yb.a_2<Unit> {
    override fun invoke() {
        val email = email.value as String
        val password = password.value as String
        if (!viewModel.validateEmailAndPassword(email, password)) {
            error.value = viewModel.errorMessage.value
            return
        }
        error.value = null
        // The empty strings fill submitAuth's other arguments. Only a focus holding exactly true
        // means a new account; null or anything else means sign-in.
        viewModel.submitAuth(email, password, name.value as String, "", "", "", "", focus.value == true)
    }
}
