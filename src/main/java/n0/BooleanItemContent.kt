/*
 * Renders the push-notification Settings entry. The enabled flag, fixed at construction, picks
 * both the button's action and its label slot. The status line reads
 * viewModel.notificationAuthStatus during composition, so it follows its changes.
 */
package n0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.ContentSlots
import app.ui.MutedTextColor
import app.ui.SocialViewModel
import app.ui.runComposable
import app.ui.composableBody
import androidx.compose.ui.unit.dp

/**
 * The Settings item under the push option: the notification status, then "Enable notifications"
 * while the system has notifications off for the app, else "Send test".
 */
class BooleanItemContent(val enabled: Boolean, val viewModel: SocialViewModel) : yb.f_2 {
    override fun a(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The scope is unused; changed is forwarded as an Int.
        runComposable(composer, changed as Int) { Content() }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("Status: " + viewModel.notificationAuthStatus.value, color = MutedTextColor)
            // With enabled true the click sends a test notification; otherwise it fetches a
            // messaging token. The label comes from ContentSlots 11 or 10 to match.
            OutlinedButton(
                onClick = { if (enabled) viewModel.sendTestNotification() else viewModel.fetchMessagingToken() },
                content = composableBody(e1.h(if (enabled) 1510443126 else 731286515, ContentSlots(if (enabled) 11 else 10), false)),
            )
        }
    }
}
