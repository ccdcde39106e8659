/* Stand-in name for Compose ui's LayoutNode (internal to the library), as node code reads it: wraps the real node and hands each read on to it. */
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
}
