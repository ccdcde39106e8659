/* Stand-in name for Compose ui's ComposeUiNode companion as ProfileHeaderContent names it: the real factory and setters (node.NodeUpdaters). */
package nodes;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NodeSetters {
    public static final NodeFactory Constructor = node.NodeUpdaters.factory;
    public static final Function2<ComposeUiNode, androidx.compose.ui.layout.MeasurePolicy, Unit> SetMeasurePolicy = node.NodeUpdaters.setMeasurePolicy;
    public static final Function2<ComposeUiNode, runtime.CompositionLocalMap, Unit> SetCompositionLocalMap = node.NodeUpdaters.setLocalMap;
    public static final Function2<ComposeUiNode, Integer, Unit> SetKeyHash = node.NodeUpdaters.setCompositeKeyHash;
    public static final Function1<ComposeUiNode, Unit> Init = node.NodeUpdaters.initNode;
    public static final Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> SetModifier = node.NodeUpdaters.setModifier;
}
