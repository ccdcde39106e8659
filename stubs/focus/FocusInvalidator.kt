/*
 * Stand-in for Compose ui's FocusInvalidationManager in its newer form (newer than this Compose, where the manager
 * keeps other sets and no owner): the focus targets and focus-event nodes waiting for a pass, the owner it asks
 * for the active target, and whether a pass is scheduled. Only the members the pass reads; nothing builds one here.
 */
package focus

import androidx.compose.ui.focus.FocusState

interface FocusInvalidator {
    val pendingTargets: MutableSet<FocusTargetNode>
    val pendingEvents: PendingNodes
    val owner: Owner
    var scheduled: Boolean

    /** A scatter set as its pass walks it: slots in groups of 8, each group's bytes in one metadata word. */
    interface PendingNodes {
        val elements: Array<Any?>
        val metadata: LongArray
        fun contains(element: Any?): Boolean
        fun remove(element: Any?): Boolean
        fun clear()
    }

    /** The focus owner: its active target, its root target, and the reset of focus. */
    interface Owner {
        val root: FocusRoot
        fun activeTarget(): FocusTargetNode?
        fun resetFocus()
    }

    interface FocusRoot {
        fun focusState(): FocusState
    }
}
