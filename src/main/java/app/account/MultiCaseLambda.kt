package app.account

import com.google.firebase.auth.FirebaseUser
import app.ui.DefaultProfile
import app.ui.SignUpDetails
import app.ui.SocialViewModel

/**
 * Called with a free handle; kind picks the body. 5 creates the profile of a signed-in user who has
 * none: named by the display name, else the e-mail's local part, in the default region. The handle
 * is claimed first; then the profile is saved, the user signed in and the follow-up run. A failed
 * claim is reported as a username error.
 */
class MultiCaseLambda(
    val viewModel: SocialViewModel,
    val user: FirebaseUser,
    val displayName: String,
    val emailName: String,
    val followUp: ActionDispatcher,
    val kind: Int,
) : (String) -> Unit {
    override fun invoke(handle: String) {
        when (kind) {
            5 -> {
                val region = DefaultProfile.DEFAULT_PROFILE.region
                val email = user.email ?: ""
                val details = SignUpDetails(email, "", displayName.ifBlank { emailName }, handle, region.country, region.provinceOrState, "")
                val profile = SocialViewModel.createNewUserStatic(details, user.uid, email)
                viewModel.reserveHandle(profile.handle, user.uid, { error ->
                    viewModel.setErrorFromException("Username", error)
                    viewModel.markFirstRunDone()
                }) {
                    viewModel.saveProfile(profile, false)
                    viewModel.onUserSignedIn(profile)
                    followUp.invoke()
                    viewModel.markFirstRunDone()
                }
            }
        }
    }
}
