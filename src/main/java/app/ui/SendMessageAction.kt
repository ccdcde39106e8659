/*
 * Publishes a post from the composer's state: when a user is signed in and the trimmed text isn't
 * empty, it builds a HubPost, puts it first in the view model's posts and adds one to that user's
 * post count. Saving, and uploading any photo, happen only when a current uid exists. Text and
 * image are cleared at the end whether or not a post was made.
 */
package app.ui

import kotlin.NoWhenBranchMatchedException
import androidx.compose.runtime.MutableState
import motion.ActionLambda
import java.time.LocalDateTime
import java.util.UUID

class SendMessageAction(
    private val viewModel: MarketplaceViewModel,
    private val members: ArrayList<String>,
    private val kindState: MutableState<Any?>,
    private val bodyState: MutableState<Any?>,
    private val imageState: MutableState<Any?>,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val postType = kindState.value as PostType
        val body = bodyState.value as String
        val type = kindState.value
        val image = imageState.value as PickedImage?
        val bytes = if (type == PostType.Photo && image != null) image.bytes else null
        // The image/jpeg fallback never reaches the upload: bytes are non-null only when an image
        // exists, and then its own contentType is used.
        val contentType = if (image != null) image.contentType else "image/jpeg"
        val currentUser = viewModel.getCurrentUser()
        if (currentUser != null) {
            val firebaseUid = viewModel.getCurrentUid()
            val caption = body.trim()
            // Text such as "   " trims to "" and skips posting, but still falls through to the
            // clearing below.
            if (caption.length != 0) {
                val authorId = currentUser.userId
                // Category follows declaration order: the first PostType gives null, the second
                // "track", the third "calendar.badge.clock"; a fourth constant would throw
                // NoWhenBranchMatchedException.
                val category = when (postType.ordinal) {
                    0 -> null
                    1 -> "track"
                    2 -> "calendar.badge.clock"
                    else -> throw NoWhenBranchMatchedException()
                }
                val updatedAt = LocalDateTime.now()
                // Without explicit members, tag everyone mentioned with @handle in the text
                val taggedMemberIds: List<String> = if (members.isEmpty()) {
                    // Matches keep their @, so "hi @a_1 and @B2" yields ["@a_1", "@B2"]; a handle
                    // written twice is listed twice.
                    Regex("@[A-Za-z0-9_]+").findAll(caption, 0).map { it.value }.toList()
                } else {
                    members
                }
                val newPostId = UUID.randomUUID().toString()
                val post = HubPost(
                    newPostId,
                    authorId,
                    firebaseUid,
                    postType,
                    caption,
                    category,
                    null,
                    updatedAt,
                    null,
                    0,
                    0,
                    0,
                    taggedMemberIds,
                    false,
                    false,
                    emptyList(),
                    null,
                    null
                )
                // Inserting at 0 keeps the newest post first, and it happens before any save, so
                // the post shows locally even when there is no uid.
                viewModel.posts.add(0, post)
                // The user is read again, so the count is added to whatever user the view model
                // holds after the insert.
                val afterAdd = viewModel.getCurrentUser()
                if (afterAdd != null) {
                    val updatedUser = afterAdd.copy(posts = afterAdd.posts + 1)
                    viewModel.setCurrentUser(updatedUser)
                    viewModel.updateUserInList(updatedUser.userId, ProfileUpdateAction(updatedUser, 7))
                }
                if (firebaseUid != null) {
                    viewModel.savePost(post, false)
                    if (bytes != null) {
                        // The path is always postImages/<uid>/<post id>.jpg regardless of
                        // contentType; ActionLambda receives the post and view model with 8.
                        viewModel.uploadImage(
                            "postImages/$firebaseUid/$newPostId.jpg",
                            bytes,
                            contentType,
                            ActionLambda(8, post, viewModel),
                        )
                    }
                }
            }
        }
        bodyState.value = ""
        imageState.value = null
        return Unit
    }
}
