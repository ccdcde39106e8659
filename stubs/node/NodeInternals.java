/* Stand-in names for Compose ui's Modifier.Node members internal to the library (kind set, aggregate child kind set, parent): the real node's own. */
package node;

import androidx.compose.ui.Modifier;

public final class NodeInternals {
    public static int kindSet(Modifier.Node node) { return node.getKindSet$ui_release(); }
    public static int aggregateChildKindSet(Modifier.Node node) { return node.getAggregateChildKindSet$ui_release(); }
    public static Modifier.Node parent(Modifier.Node node) { return node.getParent$ui_release(); }
}
