/*
 * Runs one post action, chosen by actionId, when invoked: 0 and 3 toggle the like, 1 and 4 the
 * repost, 2 and 5 the saved mark, 6 files a report with a fixed reason, and any other value
 * deletes the post.
 */
package app.ui

class PostActionHandler(
    private val viewModel: SocialViewModel,
    private val post: HubPost,
    private val actionId: Int,
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> viewModel.toggleLike(post)
            1 -> viewModel.toggleRepost(post)
            2 -> {
                // A repost is saved under the id of the post it repeats, so saving either one
                // marks the same entry; remove returns false when the id was absent, and the id is
                // then added instead.
                val postId = post.originalPostId ?: post.id
                if (!viewModel.savedPostIds.remove(postId)) viewModel.savedPostIds.add(postId)
                viewModel.savePreferences()
            }
            3 -> viewModel.toggleLike(post)
            4 -> viewModel.toggleRepost(post)
            5 -> {
                val postId = post.originalPostId ?: post.id
                if (!viewModel.savedPostIds.remove(postId)) viewModel.savedPostIds.add(postId)
                viewModel.savePreferences()
            }
            6 -> viewModel.reportPost(post, "Community review")
            else -> viewModel.deletePost(post)
        }
    }
}
