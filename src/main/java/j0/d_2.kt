/*
 * Draws and wires the delete-account confirm button. The enabled state comes from three
 * MutableStates read during composition, and the click starts viewModel.deleteAccount. The
 * callback's result then decides whether the dialog states are reset.
 */
package j0

import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import app.ui.HubScreenBlocks
import app.ui.SocialViewModel
import app.ui.runComposable

/**
 * The delete-account dialog's confirm button (ComposeContentLambda kind 3; kind 4 here): "Delete",
 * or "Deleting" while the deletion runs (HubScreenBlocks kind 9). It is enabled once a password is
 * typed and the confirmation reads DELETE; the view model re-authenticates with the password and
 * deletes the account; once it is gone the dialog closes and its fields are cleared.
 */
class d_2(
    val viewModel: SocialViewModel,
    val password: MutableState<*>,
    val dialogOpen: MutableState<*>,
    val confirmation: MutableState<*>,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // changed is forwarded to runComposable as given.
        runComposable(composer, changed as Int) {
            // These values are read at composition, so onClick uses the password from the latest
            // recomposition; the casts throw unless both states hold Strings.
            val typedPassword = password.value as String
            val typedConfirmation = confirmation.value as String
            // The confirmation check is exact, so "delete" or " DELETE" leaves the button
            // disabled, as does isSigningIn being true. The label is the HubScreenBlocks body,
            // passed through composableContent to get the slot's type.
            TextButton(
                onClick = {
                    // After a failure (a wrong password) the dialog stays open with the view model's message.
                    viewModel.deleteAccount(typedPassword) { deleted ->
                        if (deleted) {
                            (dialogOpen as MutableState<Boolean>).value = false
                            (password as MutableState<String>).value = ""
                            (confirmation as MutableState<String>).value = ""
                        }
                    }
                },
                enabled = typedPassword.isNotBlank() && typedConfirmation == "DELETE" && !viewModel.isSigningIn,
                content = composableContent(e1.h(1330542398, HubScreenBlocks(viewModel, 9), false)),
            )
        }
        return Unit
    }
}

/** A composable lambda of several arities (e1.h) as the content type a slot wants: a plain cast, not Kotlin's function-arity check. */
@Suppress("UNCHECKED_CAST")
private fun <T> composableContent(value: Any?): T = value as T
