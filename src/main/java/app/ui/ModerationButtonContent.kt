/*
 * Returns the label row for a moderation button. Actions 0 and 1 show ban state, action 2 shows
 * block state, and any other action shows remove state.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun ModerationButtonContent(
    cm: HubUser,
    action: Int
): @Composable RowScope.() -> Unit = {
    when (action) {
        0, 1 -> Text(if (cm.isBanActive()) "Unban" else "Ban 7d")
        2 -> Text(if (cm.isBlocked) "Unblock" else "Block")
        else -> Text(if (cm.isRemoved) "Restore" else "Remove")
    }
}
