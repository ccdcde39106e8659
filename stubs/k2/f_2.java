/*
 * Stand-in name for Compose ui's ComposeUiNode companion: the node factory and the setters that a
 * compiled Layout applies (b = Constructor, d = SetModifier, e = SetResolvedCompositionLocals,
 * f = SetMeasurePolicy, g = SetCompositeKeyHash, h = the check run on every update, which this
 * Compose version does not have: it does nothing).
 */
package k2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class f_2 {
    public static final Function0<ComposeUiNode> b = ComposeUiNode.Companion.getConstructor();
    public static final Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> d = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, androidx.compose.ui.layout.MeasurePolicy, Unit> f = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, Integer, Unit> g = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function1<ComposeUiNode, Unit> h = node -> Unit.INSTANCE;
}
