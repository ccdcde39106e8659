/*
 * Holds an immutable snapshot of one post: its counters, the viewer's liked and reposted flags,
 * comments and repost links. @JvmField exposes id and createdAt to Java as plain fields.
 */
package app.ui

import java.time.LocalDateTime

data class HubPost(
    @JvmField val id: String,
    val authorId: String,
    val authorFirebaseUid: String?,
    val kind: PostType,
    val body: String,
    val imageName: String?,
    val imageUrl: String?,
    @JvmField val createdAt: LocalDateTime,
    val editedAt: LocalDateTime?,
    val likeCount: Int,
    val commentCount: Int,
    val repostCount: Int,
    val taggedHandles: List<String>,
    val isLiked: Boolean,
    val isReposted: Boolean,
    val comments: List<HubPostComment>,
    val originalPostId: String?,
    val repostAuthorId: String?
) {
    /**
     * These are read-only aliases that return the same stored values under other names.
     */
    val authorUid: String? get() = authorFirebaseUid
    val type: PostType get() = kind
    val text: String get() = body
}
