package app.ui

import java.time.LocalDateTime

/**
 * Only reporterFirebaseUid may be null; every other field must be supplied.
 */
data class ModerationReport(
    val id: String,
    val postId: String,
    val postAuthorId: String,
    val reporterId: String,
    val reporterFirebaseUid: String?,
    val reason: String,
    val details: String,
    val status: ReportStatus,
    val createdAt: LocalDateTime,
) {
    /** The reported user: the author of the reported post. */
    val reportedId: String get() = postAuthorId
}
