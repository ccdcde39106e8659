/*
 * Composable content, as an invokable lambda, for either a user's role chips or one chat-list row.
 * invoke picks the branch by mode and casts content. The row branch reads the current uid, the
 * loaded users and groups from SocialViewModel to build its title and subtitle. Chip clicks go
 * back to the view model through toggleRole.
 */
package app.ui

import ac.ConversationIcons
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import e8.StatusIcons

/**
 * With mode 0, content must be a HubUser and role chips are shown. Any other mode expects a
 * HubChat (the chat list's row) and shows a summary. A mismatch fails at the cast.
 */
class MessageThreadContent(
    val content: Any?,
    val viewModel: SocialViewModel,
    val mode: Int,
) : (Any?, Any?, Any?) -> Unit {
    /**
     * changed must be an Int, or the cast throws; only its lowest bit is passed to runComposable
     * along with the body.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Unit = runComposable(composer, (changed as Int) and 1) {
        when (mode) {
            0 -> {
                val user = content as HubUser
                for (role in Badge.entries) {
                    val tempRole = role

                    // This is computed in this composition and captured by the click lambda, so
                    // toggleRole learns whether the role was held when the chip was drawn.
                    val tempSelected = tempRole in user.roles

                    FilterChip(
                        selected = tempSelected,
                        onClick = { viewModel.toggleRole(user, tempRole, tempSelected) },
                        label = { Text(tempRole.name) },
                    )
                }
            }

            else -> {
                val selected = content as HubChat
                val type = selected.type
                val messages = selected.messages
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            if (type == ChatType.Direct) ConversationIcons.direct() else ConversationIcons.group(),
                            contentDescription = null,
                            tint = Color(AccentColor.toULong()),
                        )
                        Spacer(Modifier.width(10.dp))
                        // weight(1f) gives this column the Row's leftover width, which keeps the
                        // mute icon at the end of the row.
                        Column(Modifier.weight(1f)) {
                            // The title starts as the chat's own name and stays so for group chats
                            // or when no partner is found.
                            var title = selected.name
                            if (type == ChatType.Direct) {
                                // A direct chat is titled after the first member who is not the current user.
                                val currentUid = viewModel.getCurrentUid()
                                // This is null when no uid is signed in or every member is the
                                // current user; for example, members [a, b] with current uid a
                                // give b.
                                val otherUid = currentUid?.let { uid ->
                                    selected.memberFirebaseUids.firstOrNull { it != uid }
                                }
                                // The partner must be among the view model's loaded users; if it
                                // is missing, the chat name is kept.
                                val partner = otherUid?.let { uid ->
                                    viewModel.users.firstOrNull { it.firebaseUid == uid }
                                }
                                if (partner != null) {
                                    title = partner.displayName
                                    // A blank display name falls back to the handle, so username
                                    // ride gives the title @ride.
                                    if (title.isBlank()) {
                                        title = "@${partner.username}"
                                    }
                                }
                            }
                            Text(title, fontWeight = FontWeight.SemiBold)
                            // Direct chats show the latest message or a placeholder. Group chats
                            // show a member count, so a found group with memberCount 12 gives 12
                            // participants.
                            val subtitle = if (type == ChatType.Direct) {
                                messages.lastOrNull()?.text ?: "No messages yet"
                            } else {
                                val groupId = selected.groupId
                                // If findGroup returns null, the chat's own participantCount
                                // supplies the count instead.
                                val group = viewModel.findGroup(groupId ?: "")
                                "${group?.memberCount ?: selected.participantCount} participants"
                            }
                            Text(
                                subtitle,
                                color = Color(SecondaryTextColor.toULong()),
                                maxLines = 1,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                        if (selected.isMuted) {
                            Icon(StatusIcons.muted(), contentDescription = null, tint = Color(SecondaryTextColor.toULong()))
                        }
                    }
                    // The preview line under the row is cut with an ellipsis and is left out when
                    // there are no messages, so a direct chat shows its latest text twice.
                    val lastMessage = messages.lastOrNull()
                    if (lastMessage != null) {
                        Text(
                            lastMessage.text,
                            color = Color(SecondaryTextColor.toULong()),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
        }
    }
}
