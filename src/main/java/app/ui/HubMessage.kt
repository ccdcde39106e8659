/*
 * Holds one chat message; the secondary constructor fills id with a random UUID string, and sentAt
 * is another name for createdAt.
 */
package app.ui

import java.time.LocalDateTime
import java.util.UUID

data class HubMessage(
    val id: String,
    val authorId: String,
    val authorFirebaseUid: String?,
    val text: String,
    val createdAt: LocalDateTime,
) {
    constructor(authorId: String, authorFirebaseUid: String?, text: String, createdAt: LocalDateTime) : this(UUID.randomUUID().toString(), authorId, authorFirebaseUid, text, createdAt)

    val sentAt: LocalDateTime get() = createdAt
}

typealias HubChatMessage = HubMessage
