/* Stand-in name for Compose ui's ComposeUiNode.Constructor and its setters, as ActionIconContent's node calls use them: the same values as k2.f_2. */
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NodeSetters {
    public static final Function0<ComposeUiNode> CONSTRUCTOR = k2.f_2.b;
    public static final Function2<ComposeUiNode, androidx.compose.ui.layout.MeasurePolicy, Unit> SET_POLICY = k2.f_2.f;
    public static final Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> SET_LOCALS = k2.f_2.e;
    public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = k2.f_2.g;
    public static final Function1<ComposeUiNode, Unit> APPLY_KEY_HASH = k2.f_2.h;
    public static final Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> SET_MODIFIER = k2.f_2.d;

    // The same under the names ContentLambda uses.
    public static final Function0<ComposeUiNode> nodeFactory = k2.f_2.b;
    public static final Function2<ComposeUiNode, androidx.compose.ui.layout.MeasurePolicy, Unit> setMeasurePolicy = k2.f_2.f;
    public static final Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocals = k2.f_2.e;
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = k2.f_2.g;
    public static final Function1<ComposeUiNode, Unit> keyHashUpdate = k2.f_2.h;
    public static final Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = k2.f_2.d;
}
