/*
 * Stand-in for the menu anchor's position-tracking modifier element (the library's onGloballyPositioned element):
 * its node hands the anchor's LayoutCoordinates to onPositioned each time the anchor is placed.
 */
package app.accessibility

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.ModifierNodeElement

class HoverElement(private val onPositioned: (LayoutCoordinates) -> Unit) : ModifierNodeElement<HoverElement.Node>() {
    override fun create() = Node(onPositioned)

    override fun update(node: Node) {
        node.onPositioned = onPositioned
    }

    override fun equals(other: Any?) = other is HoverElement && other.onPositioned == onPositioned

    override fun hashCode() = onPositioned.hashCode()

    class Node(var onPositioned: (LayoutCoordinates) -> Unit) : Modifier.Node(), GlobalPositionAwareModifierNode {
        override fun onGloballyPositioned(coordinates: LayoutCoordinates) = onPositioned(coordinates)
    }
}
