package app.account

import app.ui.SocialViewModel

/**
 * A no-argument action; kind picks the body. 19 is the follow-up once a signed-in user's profile is
 * in place: the device's push token, fetched before any user was known, is saved for this user.
 * 24 opens an available update's download address (first: Context, second: AvailableUpdate).
 */
class ActionDispatcher(val kind: Int, val first: Any?, val second: Any?) : yb.a_2<Unit> {
    override fun invoke() {
        when (kind) {
            // The update card's download button: the release's address opens in the browser.
            24 -> {
                val context = first as android.content.Context
                val update = second as app.ui.AvailableUpdate
                context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(update.downloadUrl)))
            }
            19 -> {
                val viewModel = first as SocialViewModel
                viewModel.saveDeviceTokens()
            }
        }
    }
}
