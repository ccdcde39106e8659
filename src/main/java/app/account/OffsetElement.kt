/*
 * Carries a TextStyle and two ints into an OffsetNode. create seeds a fresh node, and update
 * copies new values in only when one differs, resolving offsets against the node's layout
 * direction and requesting a new measurement.
 */
package app.account

import androidx.compose.ui.node.ModifierNodeElement
import node.NodeLookup
import androidx.compose.ui.text.TextStyle
import app.parse.OffsetResolver

internal class OffsetElement(
    val offsets: TextStyle,
    val transform: Int,
    val textAlignment: Int
) : ModifierNodeElement<OffsetNode>() {

    override fun create(): OffsetNode = OffsetNode().apply {
        currentOffsets = offsets
        currentTransform = transform
        currentAlignment = textAlignment
        // Both caches start at -1 on a new node.
        cachedMin = -1
        cachedMax = -1
    }

    override fun update(node: OffsetNode) {
        // When all three values are unchanged, the node is left alone, with no re-resolution and
        // no remeasurement.
        if (node.currentOffsets != this.offsets || node.currentTransform != this.transform ||
            node.currentAlignment != this.textAlignment
        ) {
            node.currentOffsets = this.offsets
            node.currentTransform = this.transform
            node.currentAlignment = this.textAlignment
            // Resolution needs the attached layout node's direction, so it runs here rather than
            // in create.
            node.resolvedOffsets = OffsetResolver.resolve(
                this.offsets, NodeLookup.requireLayoutNode(node).layoutDirection
            )
            node.resolvedChanged = true
            NodeLookup.invalidateMeasurement(node)
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
            (other is OffsetElement &&
                this.offsets == other.offsets &&
                this.transform == other.transform &&
                this.textAlignment == other.textAlignment)
    }

    /**
     * This combines the same three fields that equals compares; for example, offsets hash 5,
     * transform 2 and alignment 3 give (5*31+2)*31+3 = 4870.
     */
    override fun hashCode(): Int =
        (((this.offsets.hashCode() * 31) + this.transform) * 31) + this.textAlignment
}
