/* Stand-in name for compose-ui's TraversableNode, as a traversal block collects the nodes it visits. */
package tree

typealias TreeNode = androidx.compose.ui.node.TraversableNode
