package app.account

import app.ui.SocialViewModel

/**
 * A no-argument action; kind picks the body. 19 is the follow-up once a signed-in user's profile is
 * in place: the device's push token, fetched before any user was known, is saved for this user.
 */
class ActionDispatcher(val kind: Int, val first: Any?, val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            19 -> {
                val viewModel = first as SocialViewModel
                viewModel.saveDeviceTokens()
            }
        }
    }
}
