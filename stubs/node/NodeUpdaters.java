/* Stand-in name for Compose ui's ComposeUiNode companion as HeaderContent names it: the real factory and setters (k2.f_2), the local map unwrapped. */
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NodeUpdaters {
    public static final NodeConstructor factory = new NodeConstructor();
    public static final Function2<ComposeUiNode, androidx.compose.ui.layout.MeasurePolicy, Unit> setMeasurePolicy = k2.f_2.f;
    public static final Function2<ComposeUiNode, runtime.CompositionLocalMap, Unit> setLocalMap =
        (node, map) -> k2.f_2.e.invoke(node, map.real);
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = k2.f_2.g;
    public static final Function1<ComposeUiNode, Unit> initNode = k2.f_2.h;
    public static final Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = k2.f_2.d;
}
