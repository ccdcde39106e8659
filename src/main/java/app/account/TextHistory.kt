package app.account

import androidx.compose.ui.text.input.TextFieldValue
import input.TextHistoryNode

class TextHistory {
    /** The most recent state. */
    var head: TextHistoryNode? = null

    /** Cleared whenever a state with new text is pushed. */
    var tail: TextHistoryNode? = null

    /** Total text length of the states pushed so far. */
    var length: Int = 0

    var lastCommitTime: Long? = null

    var mergeable: Boolean = false

    /**
     * Pushes a new [TextFieldValue].
     *
     * - If [state] is the same as the current head, does nothing.
     * - If the text hasn't changed, replaces the head's value in place.
     * - If the text has changed, adds a new node, clears [tail] and, once the
     *   stored text length exceeds 100000 characters, drops the oldest node.
     */
    fun pushState(state: TextFieldValue) {
        // Every call resets this, including calls that end up changing nothing.
        mergeable = false

        // Already known state – skip
        if (state == head?.value) return

        // Same text: replace head in place instead of adding history.
        if (state.content.text == head?.value?.content?.text) {
            head?.value = state
            return
        }

        head = TextHistoryNode(head, false, state, 6)
        tail = null
        length += state.content.text.length

        // Trimming only happens when at least two nodes exist. It walks to the second-to-last node
        // and cuts its link, removing the oldest entry.
        if (length > 100000) {
            // Drop the oldest node
            var current = head
            if (current?.next != null) {
                while (current?.next?.next != null) {
                    current = current?.next
                }
                length -= (current?.next?.value?.content?.text?.length ?: 0)
                current?.next = null
                return
            }
        }
    }
}
