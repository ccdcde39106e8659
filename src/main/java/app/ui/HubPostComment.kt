/*
 * Holds one comment on a post; the author's Firebase UID may be null.
 */
package app.ui

import java.time.LocalDateTime

data class HubPostComment(
    val id: String,
    val postId: String,
    val authorId: String,
    val authorFirebaseUid: String?,
    val body: String,
    val createdAt: LocalDateTime
)
