/* Stand-in name for Compose ui's modifier-node helpers (DelegatableNode.requireLayoutNode, LayoutModifierNode.invalidateMeasurement): the library's own. */
package node;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutModifierNodeKt;

public final class NodeLookup {
    public static LayoutNode requireLayoutNode(DelegatableNode node) {
        return new LayoutNode(DelegatableNodeKt.requireLayoutNode(node));
    }

    /** The layout node of a focus target. */
    public static LayoutNode layoutNodeOf(focus.FocusTargetNode target) {
        return new LayoutNode(DelegatableNodeKt.requireLayoutNode(target.real));
    }

    public static void invalidateMeasurement(LayoutModifierNode node) {
        LayoutModifierNodeKt.invalidateMeasurement(node);
    }
}
