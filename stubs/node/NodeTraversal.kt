/* Stand-in names for compose-ui's TraversableNode traversal: the real action enum and traverseDescendants. */
package node

import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.traverseDescendants

typealias TraverseAction = TraversableNode.Companion.TraverseDescendantsAction

object NodeTraversal {
    @JvmStatic
    fun traverseDescendants(node: TraversableNode, visitor: (Any?) -> Any?) {
        node.traverseDescendants { visitor(it) as TraverseAction }
    }
}
