package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Kind 0 shows the join state; any other kind labels the mute toggle.
 */
class JoinMuteButton(
    val group: HubGroup,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    /** As a button's compiled content body (row scope, composer, changed): only the force bit applies to Content, which takes no scope. */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runComposable(composer, (changed as Int) and 1) { Content() }
        return Unit
    }

    @Composable
    fun Content() {
        when (kind) {
            0 -> Text(if (group.isJoined) "Joined" else "Join")
            else -> Text(if (group.isMuted) "Unmute" else "Mute")
        }
    }
}
