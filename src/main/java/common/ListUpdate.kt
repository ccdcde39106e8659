/*
 * Rewrites a HubPost's lists through copy.
 */
package common

import app.ui.HubPost
import app.ui.HubPostComment

/** Updates of a post's lists, merged into one class; kind picks the body. Kind 2: the comments replaced, the count with them. */
class ListUpdate(@JvmField val kind: Int, @JvmField val items: List<*>) : (HubPost) -> HubPost {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(post: HubPost): HubPost = when (kind) {
        // The count is taken from the new list, so the two always match; for example, three
        // comments give commentCount 3.
        2 -> post.copy(comments = items as List<HubPostComment>, commentCount = items.size)
        else -> throw NotImplementedError("ListUpdate kind $kind")
    }
}
