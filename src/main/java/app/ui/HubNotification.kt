/*
 * Holds one immutable notification; the short constructor builds an unread System notification
 * with a random id and no recipient, actor or subject.
 */
package app.ui

import java.time.LocalDateTime
import java.util.UUID

data class HubNotification(
    val id: String,
    val kind: NotificationKind,
    val recipientUid: String?,
    val actorUid: String?,
    val subjectId: String?,
    val title: String,
    val message: String,
    val createdAt: LocalDateTime,
    val isRead: Boolean,
) {
    constructor(title: String, message: String, createdAt: LocalDateTime) : this(UUID.randomUUID().toString(), NotificationKind.System, null, null, null, title, message, createdAt, false)

    // The names the notification row (ActionIconContent kind 4) reads
    val type: NotificationKind get() = kind
    val body: String get() = message

    fun markRead(): HubNotification = this.copy(isRead = true)

    companion object {
        /** markRead under the name ReferenceInvoker (kind 8) calls. */
        @JvmStatic fun markedRead(notification: HubNotification) = notification.markRead()
    }

    /**
     * Joins kind.key, actor, subject, title and message with '|', writing '-' for a null actor or
     * subject, so two notifications that differ only in id, time or read state give the same key.
     */
    val dedupKey: String get() = listOf(kind.key, actorUid ?: "-", subjectId ?: "-", title, message).joinToString("|")
}
