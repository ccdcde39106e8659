/*
 * Lays out one member row: an avatar, a weighted column with the profile's name over the user's
 * description, and a close button. The close button appears only when the repository allows
 * removing this user from the given chat. Tapping the text column reports the profile through
 * onProfileClick. The button hands the same user and chat to removeMember.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.CrewCard(
    profile: UserProfile,
    onProfileClick: (UserProfile) -> Unit,
    repository: SocialViewModel,
    user: HubUser,
    chat: HubChat?
) {
    Row(modifier = Modifier.padding(12.dp)) {
        UserAvatar(profile, 34)
        Spacer(Modifier.width(9.dp))
        // weight(1f) gives the text column the width left after the avatar and spacer, which
        // pushes the button to the row's end; only this column reacts to clicks, not the avatar or
        // the button.
        Column(modifier = Modifier.weight(1f).clickable { onProfileClick(profile) }) {
            Text(
                profile.displayName,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodySmall
            )
            // The name comes from profile and the description from user; these are separate
            // parameters and nothing here checks that they describe the same person.
            Text(user.description)
        }
        // The action is only offered when the repository allows it for this member.
        if (repository.canRemoveMember(user, chat)) {
            // chat may be null; it is passed to removeMember exactly as it was passed to
            // canRemoveMember.
            IconButton(onClick = { repository.removeMember(user, chat) }) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    }
}
