/*
 * Handles two steps of sign-up, chosen by kind. Kind 0 gets the username availability result and,
 * unless it is false, starts an auth task from the email and password with a kind 1 callback for
 * success. Kind 1 gets the auth result and calls viewModel.saveDeviceTokens with the username, the
 * user's uid and two callbacks.
 */
package app.ui

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth

class SignUpCallback(
    @JvmField val viewModel: MarketplaceViewModel,
    @JvmField val username: String,
    @JvmField val signUpForm: HubDraftRegistration,
    @JvmField val kind: Int
) : yb.c_2<Any?, Any?> {

    override fun invoke(result: Any?): Any? {
        val form = signUpForm
        when (kind) {
            0 -> {
                val available = result as Boolean?
                if (available == false) {
                    viewModel.setErrorMessage("Username @${username} is already taken.")
                    viewModel.setSigningIn(false)
                } else {
                    // The form is rebuilt with the checked username so that the kind 1 step
                    // carries it.
                    val newForm = HubDraftRegistration(
                        form.email, form.password, form.name, username,
                        form.country, form.provinceOrState, form.car
                    )
                    val auth: FirebaseAuth = viewModel.auth
                    val email = gc.g_2.J0(form.email).toString()
                    // checkNotEmpty throws if the processed email or the password is null or
                    // empty, before any auth call is made.
                    Preconditions.checkNotEmpty(email)
                    Preconditions.checkNotEmpty(form.password)
                    val task: Task<*> = l8.g0_2(auth, email, form.password).N(auth, auth.i, auth.m)
                    val callback = SignUpCallback(viewModel, username, newForm, 1)
                    task.addOnSuccessListener(a4.b_2(callback, 5)).addOnFailureListener(ViewModelFailureHandler(viewModel, 1))
                }
                return Unit
            }
            else -> {
                val authResult = result as m8.e0_2
                val user = authResult.a
                // When the result has no user, nothing is saved.
                if (user != null) {
                    val uid: String = user.b.a
                    viewModel.saveDeviceTokens(
                        username, uid, ClaimCallback(viewModel, username, 0),
                        dispatch.ActionRunner(viewModel, form, user, 3)
                    )
                }
                return Unit
            }
        }
    }
}

typealias FriendCallback = SignUpCallback
