/*
 * Sorts chats by the creation time of each chat's last message.
 */
package app.ui

/**
 * The chat list's order, merged comparators picked by [kind]. Kind 3: by the time of the chat's latest message, a
 * chat without messages first (the list turns it round, newest first).
 */
class ChatOrdering(@JvmField val kind: Int) : Comparator<HubChat> {
    /**
     * compareValues puts null below any value, so a chat whose last message has a null createdAt
     * also sorts with the chats that have no messages.
     */
    override fun compare(a: HubChat, b: HubChat): Int =
        compareValues(a.messages.lastOrNull()?.createdAt, b.messages.lastOrNull()?.createdAt)
}

/** The chat list's contentType lambda: no content types, as the other lists. */
typealias ChatContentTypes = ListContentTypes

/** The chat list's rows: [ItemListRenderer] variant 0. */
typealias ChatItemContent = ItemListRenderer
