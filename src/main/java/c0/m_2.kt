/*
 * The local chats entry is replaced first, and then the Firestore update is sent.
 */
package c0

import app.ui.HubChat
import app.ui.SocialViewModel
import com.google.firebase.firestore.FieldValue

/**
 * Kind 20 is a chat card's main button: it mutes the chat for the signed-in user, or unmutes it,
 * locally and in `chats/<id>`'s mutedByUIDs (only this uid changes there).
 */
class m_2(@JvmField val kind: Int, @JvmField val viewModel: SocialViewModel, @JvmField val chat: HubChat) : () -> Unit {
    override fun invoke() {
        // Without a signed-in uid nothing changes.
        val uid = viewModel.getCurrentUid() ?: return
        // The direction comes from the captured chat, not from the list's current entry.
        val mute = !chat.isMuted
        // distinct keeps the uid only once, even if the list already held it.
        val mutedBy = if (mute) (chat.mutedByFirebaseUids + uid).distinct() else chat.mutedByFirebaseUids - uid
        val index = viewModel.chats.indexOfFirst { it.id == chat.id }
        // A chat no longer in the list skips the local change, but the Firestore update still
        // runs.
        if (index >= 0) {
            viewModel.chats[index] = chat.copy(isMuted = mute, mutedByFirebaseUids = mutedBy)
        }
        val task = viewModel.db.collection("chats").document(chat.id).update(
            mapOf(
                "mutedByUIDs" to if (mute) FieldValue.arrayUnion(uid) else FieldValue.arrayRemove(uid),
                "updatedAt" to FieldValue.serverTimestamp(),
            )
        )
        viewModel.logFailure(task, "Firebase")
    }
}
