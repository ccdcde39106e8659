/*
 * Computes one chip label from the item, then wraps a Text of it in a composable lambda and calls
 * that directly with the real composer taken from the argument.
 */
package q0

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.ModerationReport
import app.ui.UserProfile

/** The status chips' labels of the moderation cards, merged into one class: kind 6 a report's status, kind 7 a user's standing. */
class s_2(@JvmField val item: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val label = when (kind) {
            6 -> (item as ModerationReport).status.name
            else -> (item as UserProfile).let {
                when {
                    // The checks run in order, so a user who is both removed and blocked reads
                    // Removed, and Blocked outranks an active ban.
                    it.isRemoved -> "Removed"
                    it.isBlocked -> "Blocked"
                    it.isBanActive() -> "Banned"
                    else -> "Active"
                }
            }
        }
        val content: @Composable () -> Unit = { Text(label) }
        return (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(runtime.Composer.of(composer).real, 0)
    }
}
