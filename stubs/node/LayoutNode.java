/* Stand-in name for Compose ui's LayoutNode (internal to the library), as node code reads it (its layout direction, modifier chain and parent): wraps the real node and hands each read on to it. */
package node;

import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutNode {
    public final androidx.compose.ui.node.LayoutNode real;

    public LayoutNode(androidx.compose.ui.node.LayoutNode real) {
        this.real = real;
    }

    public LayoutDirection getLayoutDirection() {
        return real.getLayoutDirection();
    }

    /** The layout node's modifier chain. */
    public Nodes getNodes() {
        return new Nodes(real.getNodes$ui_release());
    }

    /** The parent layout node, or null at the root. */
    public LayoutNode parentNode() {
        androidx.compose.ui.node.LayoutNode parent = real.getParent$ui_release();
        return parent == null ? null : new LayoutNode(parent);
    }

    /** Compose ui's NodeChain: its head and tail Modifier.Nodes. */
    public static final class Nodes {
        public final androidx.compose.ui.node.NodeChain real;

        public Nodes(androidx.compose.ui.node.NodeChain real) {
            this.real = real;
        }

        public androidx.compose.ui.Modifier.Node getHead() { return real.getHead$ui_release(); }
        public androidx.compose.ui.Modifier.Node getTail() { return real.getTail$ui_release(); }
    }
}
