/* Stand-in name for compose-ui's TraversableNode traversal: traverseDescendants with the real action enum. */
package node

import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.traverseDescendants

object NodeTraversal {
    @JvmStatic
    fun traverseDescendants(node: TraversableNode, visitor: (Any?) -> Any?) {
        node.traverseDescendants { visitor(it) as TraversableNode.Companion.TraverseDescendantsAction }
    }
}
