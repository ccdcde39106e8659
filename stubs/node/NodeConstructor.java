/* Stand-in name for Compose ui's ComposeUiNode.Constructor as a declared type: makes the real node. */
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class NodeConstructor implements Function0<ComposeUiNode>, nodes.NodeFactory {
    @Override public ComposeUiNode invoke() {
        return k2.f_2.b.invoke();
    }
}
