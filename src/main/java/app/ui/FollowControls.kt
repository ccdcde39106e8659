/*
 * Renders follow and mute controls for one user, choosing one of several composable bodies by the
 * integer variant. The two-argument constructor fixes variant at 2, the profile card row. When the
 * object is used as a callback, a() forwards its second argument to runComposable, which calls
 * invoke, and invoke dispatches on variant. Every body reads follow and mute state from viewModel
 * at composition time rather than keeping its own copy.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class FollowControls(
    val variant: Int,
    val user: HubUser,
    val viewModel: SocialViewModel,
) : yb.f_2 {

    /**
     * The two-argument form always yields variant 2, so invoke draws the profile card row.
     */
    constructor(user: HubUser, viewModel: SocialViewModel) : this(2, user, viewModel)

    // ── Slot 0: OutlinedButton content — mute ──────────────────────────────
    @Composable
    private fun OutlinedButtonContent() {
        // With a null uid the muted test is false, so such a user always gets the unmuted branch
        // and the "Mute" description.
        val uid = user.firebaseUid
        val muted = viewModel.mutedUids
        Icon(
            if (uid != null && muted.contains(uid)) e8.b_2.I() else a.a_2.A(),
            contentDescription = if (uid != null && muted.contains(uid)) "Unmute" else "Mute",
            modifier = Modifier.size(18.dp),
        )
    }

    // ── Slot 1: Button content — follow ────────────────────────────────────
    @Composable
    private fun ButtonContent() {
        // This slot draws only the label and sets no click action of its own.
        val following = viewModel.isFollowing(user)
        Text(if (following) "Following" else "Follow", maxLines = 1)
    }

    // ── Slot 2: KrewCard content — profile row ─────────────────────────────
    @Composable
    private fun CardContent() {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            UserAvatar(user, 44.dp)
            Spacer(Modifier.width(10.dp))
            Column(Modifier.weight(1f)) {
                Text(user.displayName, fontWeight = FontWeight.SemiBold)
                Text(
                    "@${user.handle} • ${user.car}",
                    color = MutedTextColor,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // remember keyed on viewModel and user keeps one UserActions per pair across
            // recompositions; its variant 2 calls toggleFollow, so a tap flips follow state.
            Button(onClick = remember(viewModel, user) { UserActions(2, user, viewModel) }) {
                // isFollowing is read again here, so the label shows the new state on the next
                // composition after a toggle.
                Text(if (viewModel.isFollowing(user)) "Following" else "Follow")
            }
        }
    }

    /** As a button's content (ProfileScreen's visitor buttons): (scope, composer, changed). */
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only p2 is used, passed on with 0; p1 and p3 are ignored and the result is always Unit.
        runComposable(p2, 0) { invoke() }
        return Unit
    }

    @Composable
    fun invoke() {
        // Variants 0 to 2 pick a slot; any other value falls back to a bare follow label, like
        // slot 1 but without maxLines.
        when (variant) {
            0 -> OutlinedButtonContent()
            1 -> ButtonContent()
            2 -> CardContent()
            else -> Text(if (viewModel.isFollowing(user)) "Following" else "Follow")
        }
    }
}
