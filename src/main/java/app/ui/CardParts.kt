/*
 * Collects the fixed pieces that post, chat and group cards draw with. CommonUi supplies two
 * packed colour longs and hands avatar drawing to UserAvatar. CardParts holds label and button
 * lambdas plus two static helpers. The lambdas keep no state, so every card reuses the same
 * instances.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonRemove
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.time.LocalDateTime

/** The shared pieces CardContentLambda's cards draw with: the avatar and two colours, as packed Color longs. */
object CommonUi {
    /** Icons on cards: the accent colour. */
    @JvmField val iconTint: Long = AppTheme.accentColor

    /** Secondary lines (handles, times, descriptions). */
    @JvmField val secondaryTextColor: Long = MutedTextColor.value.toLong()

    /**
     * Forwards all four arguments unchanged to UserAvatar and adds no drawing of its own.
     */
    @JvmStatic
    fun Avatar(user: HubUser, size: Float, composer: Any?, changed: Int) = UserAvatar(user, size, composer, changed)
}

/** The fixed button contents, field labels and helpers of CardContentLambda's cards. */
object CardParts {
    /** A chat card's owner-only button: deletes the chat (ActionRunner variant 8). */
    @JvmField val ownerActionContent: @Composable RowScope.() -> Unit = { Text("Delete chat") }

    /**
     * Text field label paired with topicSendContent below; both are fixed strings, so every topic
     * input shows the same words.
     */
    @JvmField val topicInputLabel: @Composable () -> Unit = { Text("Message") }

    @JvmField val topicSendContent: @Composable RowScope.() -> Unit = { Text("Send") }

    /**
     * Same pairing for posts: this labels the comment field, and postSendContent's text matches
     * topicSendContent's.
     */
    @JvmField val postInputLabel: @Composable () -> Unit = { Text("Add a comment") }

    @JvmField val postSendContent: @Composable RowScope.() -> Unit = { Text("Send") }

    /** Shows or hides the group card's member list. */
    @JvmField val membersToggleContent: @Composable RowScope.() -> Unit = { Text("Members") }

    /** The admin's button on a group card, shown when canLeave: GroupAction kind 2 deletes the group. */
    @JvmField val leaveGroupContent: @Composable RowScope.() -> Unit = { Text("Delete group") }

    /** The leader's icon button on another member's row (ActionRunner variant 11 removes the member). */
    @JvmField val removeMemberContent: @Composable () -> Unit = {
        Icon(Icons.Filled.PersonRemove, contentDescription = "Remove member")
    }

    /** A post's time as the feed shows it ("now", "5m ago", ...). */
    @JvmStatic
    fun formatTimestamp(time: LocalDateTime): String = time.formatRelativeTime()

    /** A post's type as a small rounded label; [color] 0 takes the accent colour. */
    @JvmStatic
    fun PostTypeChip(label: String, modifier: Any?, color: Long, composer: Any?, changed: Int) =
        runComposable(composer, changed) {
            // Packed colour 0 counts as unset. For example, color = 0L draws with
            // AppTheme.accentColor, and any other value is used as given. Both go through toULong
            // because Color takes the packed bits unsigned.
            val tint = if (color == 0L) Color(AppTheme.accentColor.toULong()) else Color(color.toULong())
            // The background reuses the tint at 18% alpha in a pill shape (50% corners), so fill
            // and label always share one hue. A modifier that is not a Modifier is dropped, and a
            // bare Modifier is used instead.
            Text(
                label,
                (modifier as? Modifier ?: Modifier)
                    .background(tint.copy(alpha = 0.18f), RoundedCornerShape(50))
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                color = tint,
                style = MaterialTheme.typography.labelSmall,
            )
        }
}
