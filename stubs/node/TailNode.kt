/* Stand-in name for Compose ui's TailModifierNode (internal to the library), the tail of a layout node's chain: the Modifier.Node it is. */
package node

typealias TailNode = androidx.compose.ui.Modifier.Node
