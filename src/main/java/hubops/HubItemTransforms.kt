/*
 * Builds item functions for view-model lists.
 */
package hubops

import app.ui.HubChat
import app.ui.HubPost
import app.ui.HubPostComment

/**
 * The item functions ActionRunner hands to the view model's lists, picked by kind: kind 3 is a
 * (HubPost) -> HubPost that appends [item], a comment, and raises commentCount by one; kind 4 is a
 * (HubChat) -> Boolean that is true for the chat with the same id as [item].
 */
class HubItemTransforms<T, R>(private val item: Any, private val kind: Int) : (T) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: T): R = when (kind) {
        3 -> {
            val post = value as HubPost
            // as binds before +, so the cast item is appended; two comments with count 2 become
            // three comments with count 3.
            post.copy(comments = post.comments + item as HubPostComment, commentCount = post.commentCount + 1)
        }
        else -> (value as HubChat).id == (item as HubChat).id
    } as R
}
