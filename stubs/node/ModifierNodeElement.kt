/* Stand-in name for Compose ui's ModifierNodeElement (the real class). */
package node

typealias ModifierNodeElement<N> = androidx.compose.ui.node.ModifierNodeElement<N>
