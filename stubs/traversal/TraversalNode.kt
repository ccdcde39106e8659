/*
 * Stand-in for compose-ui's DragAndDropNode as its traversal reads it: a TraversableNode with the child node a drag
 * is over (pendingChild) and its own target for the drag (pendingTarget).
 */
package traversal

import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropTarget
import androidx.compose.ui.node.TraversableNode

open class TraversalNode : Modifier.Node(), TraversableNode {
    var pendingChild: TraversalNode? = null
    var pendingTarget: DragAndDropTarget? = null
    override val traverseKey: Any get() = TraversalNode::class
}
