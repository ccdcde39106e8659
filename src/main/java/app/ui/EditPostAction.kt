/*
 * Handles the submit of a post dialog. Kind 0 saves an edit to the user's own post, and any other
 * kind reports the post. An edit is applied locally first, to the post and to each list entry
 * whose originalPostId names it, and is then written to its posts document. Every path ends with
 * the submitting flag set to false.
 */
package app.ui

import androidx.compose.runtime.MutableState
import java.time.LocalDateTime
import com.google.firebase.firestore.FieldValue

class EditPostAction(
    val viewModel: SocialViewModel,
    val post: HubPost,
    val bodyState: MutableState<String>,
    val submittingState: MutableState<Boolean>,
    val kind: Int
) : functions.ClickCallback {
    override fun invoke() {
        when (kind) {
            0 -> {
                val currentBody = bodyState.value
                val posts = viewModel.posts
                val postId = post.id
                if (!viewModel.isOwnPost(post)) {
                    submittingState.value = false
                    return
                }
                // Text that is only whitespace trims to empty and is rejected. For example, "  hi
                // " becomes "hi", which is then compared with post.body.
                val trimmed = currentBody.trim()
                if (trimmed.length == 0) {
                    submittingState.value = false
                    return
                }
                if (trimmed == post.body) {
                    submittingState.value = false
                    return
                }
                // One timestamp is shared by the local copies and the stored editedAt, so the two
                // agree.
                val now = LocalDateTime.now()
                @Suppress("UNCHECKED_CAST")
                viewModel.updatePostInList(postId, motion.CapturingLambda(9, trimmed, now) as (HubPost) -> HubPost)
                // Entries whose originalPostId is this post get the same edit
                val matchingIndices = java.util.ArrayList<Int>()
                for (position in posts.indices) {
                    if (posts.get(position).originalPostId == postId) {
                        matchingIndices.add(position)
                    }
                }
                var idx = 0
                while (idx < matchingIndices.size) {
                    val sIdx = matchingIndices[idx]
                    posts.set(sIdx, posts.get(sIdx).copy(body = trimmed, editedAt = now))
                    idx++
                }
                // The remote write starts after the local list has changed. On failure this method
                // only logs through addFailureLogger and keeps the local edit.
                val docRef = viewModel.db.collection("posts").document(postId)
                val docData = mapOf(
                    Pair("body", trimmed),
                    Pair("editedAt", ScreenSingletons.toDate(now)),
                    Pair("updatedAt", FieldValue.serverTimestamp())
                )
                val task = docRef.update(docData)
                viewModel.addFailureLogger(task, "Edit post")
                submittingState.value = false
            }
            else -> {
                // Kind 0's ownership, empty and unchanged checks do not apply here; the typed text
                // is passed to reportPost as it stands.
                val currentBody = bodyState.value
                viewModel.reportPost(post, currentBody)
                submittingState.value = false
            }
        }
    }
}
