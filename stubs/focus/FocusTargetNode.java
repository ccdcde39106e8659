/* Stand-in name for Compose ui's FocusTargetNode (internal to the library): wraps the real node and hands each call on to it. */
package focus;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusState;

public final class FocusTargetNode {
    public final androidx.compose.ui.focus.FocusTargetNode real;

    public FocusTargetNode(androidx.compose.ui.focus.FocusTargetNode real) {
        this.real = real;
    }

    /** requestFocus() of the real target node. */
    public static boolean ofTarget(Object target) {
        androidx.compose.ui.focus.FocusTargetNode node = target instanceof FocusTargetNode
            ? ((FocusTargetNode) target).real : (androidx.compose.ui.focus.FocusTargetNode) target;
        return androidx.compose.ui.focus.FocusTransactionsKt.requestFocus(node);
    }

    public boolean isAttached() { return real.isAttached(); }
    public Modifier.Node getNode() { return real.getNode(); }
    public void invalidateFocus() { real.invalidateFocus$ui_release(); }
    public FocusState focusState() { return real.getFocusState(); }

    @Override public boolean equals(Object other) {
        return other instanceof FocusTargetNode && ((FocusTargetNode) other).real == real;
    }

    @Override public int hashCode() { return real.hashCode(); }
}
