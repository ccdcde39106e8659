/* The real ColumnScopeInstance, for compiled code that names it `v.v_2.a`. */
package v;

import androidx.compose.foundation.layout.ColumnScope;

public final class ColumnScopes {
    public static final ColumnScope a = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

    /** LayoutWeightElement(weight, fill): what ColumnScope/RowScope.weight adds (v.c1_2). */
    public static androidx.compose.ui.Modifier weight(float weight, boolean fill) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill);
    }
}
