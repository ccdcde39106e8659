/*
 * Stand-in for compose-ui's ComposeScrollCaptureCallback as its scroll-by lambda (FloatSuspendLambda
 * kind 2) reads it: node is the scrolled real SemanticsNode, host that node's own (unmerged) real
 * SemanticsConfiguration, with values its entries and get its real get.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.owners

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey

class ScopeOwner(semanticsNode: SemanticsNode) {
    val node = Node(semanticsNode)

    class Node(val real: SemanticsNode) {
        val host get() = Host(real.unmergedConfig)
    }

    class Host(val real: SemanticsConfiguration) {
        /**
         * Copied afresh on each read, so a map kept from one read misses later configuration
         * changes.
         */
        val values: Map<Any?, Any?> get() = real.associate { it.key to it.value }

        operator fun <T> get(key: SemanticsPropertyKey<T>): T = real[key]
    }
}
