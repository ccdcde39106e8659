/*
 * Runs one of three moderation steps, chosen by kind: toggling a user's ban from a report,
 * deleting a chat message, or deleting a post comment. target and owner are untyped and cast per
 * kind. Kind 0 expects a HubUser and a ModerationReport, as the secondary constructor arranges;
 * kind 1 expects a HubMessage and a HubChat; any other kind expects a HubPostComment and a
 * HubPost. Each delete is permission-checked first, updates local state, and then writes the whole
 * remaining list to Firestore.
 */
package app.ui

import com.google.firebase.firestore.FieldValue
import common.ListUpdate
import java.time.LocalDateTime

class ModerationAction(
    val kind: Int,
    val target: Any?,
    val owner: Any?,
    val viewModel: SocialViewModel
) : yb.a_2<Unit> {

    constructor(user: HubUser, viewModel: SocialViewModel, report: ModerationReport) :
            this(0, user, report, viewModel)

    override fun invoke() {
        when (kind) {
            0 -> {
                val report = owner as ModerationReport
                val user = target as HubUser
                val isBanned = user.isBanActive()
                val vm = viewModel
                // Unbanning leaves the report untouched. Only a new ban marks the report Actioned
                // and puts its reason into the ban text.
                if (isBanned) {
                    vm.unbanUser(user)
                } else {
                    vm.banUser(user, "Report: " + report.reason)
                    vm.updateReportStatus(report, ModerationStatus.Actioned)
                }
            }
            1 -> {
                val message = target as HubMessage
                val chat = owner as HubChat
                val vm = viewModel
                val chatId = chat.id
                if (vm.canDeleteMessage(message, chat)) {
                    val remaining = chat.messages.filter { it.id != message.id }
                    val updated = chat.copy(messages = remaining)
                    val messages = updated.messages

                    // Replace the chat in the local list
                    val index = vm.chats.indexOfFirst { it.id == chatId }
                    // If the chat is missing from the local list, the local replacement is
                    // skipped, but the Firestore update still runs.
                    if (index >= 0) {
                        vm.chats[index] = updated
                    }

                    val chatDocument = vm.firestore.collection("chats").document(chatId)
                    val serializedMessages = messages.map { FirestoreMapper.messageToMap(it) }
                    // If no messages remain, lastMessageAt takes the local current time.
                    val lastAt = messages.lastOrNull()?.createdAt ?: LocalDateTime.now()
                    val task = chatDocument.update(
                        mapOf(
                            "messages" to serializedMessages,
                            "lastMessageAt" to FirestoreMapper.toDate(lastAt),
                            "updatedAt" to FieldValue.serverTimestamp()
                        )
                    )
                    vm.trackTask(task, "Firebase")
                }
            }
            else -> {
                val comment = target as HubPostComment
                val post = owner as HubPost
                val vm = viewModel
                val postId = post.id
                if (vm.canDeleteComment(comment)) {
                    val remaining = post.comments.filter { it.id != comment.id }
                    // commentCount comes from the filtered list, so deleting 1 of 4 comments
                    // writes 3, matching the list written beside it.
                    vm.updatePost(postId, ListUpdate(2, remaining))

                    val postDocument = vm.firestore.collection("posts").document(postId)
                    val serializedComments = remaining.map { FirestoreMapper.commentToMap(it) }
                    val task = postDocument.update(
                        mapOf(
                            "comments" to serializedComments,
                            "commentCount" to remaining.size,
                            "updatedAt" to FieldValue.serverTimestamp()
                        )
                    )
                    vm.trackTask(task, "Delete comment")
                }
            }
        }
    }
}
