package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Kind 0 shows the join state; any other kind labels the mute toggle.
 */
class JoinMuteButton(
    val group: HubGroup,
    val kind: Int
) {
    @Composable
    fun Content() {
        when (kind) {
            0 -> Text(if (group.isJoined) "Joined" else "Join")
            else -> Text(if (group.isMuted) "Unmute" else "Mute")
        }
    }
}
