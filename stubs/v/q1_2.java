/* Stand-in name for Compose's RowScopeInstance as compiled code names it: a(modifier) = weight(1f). Java, to reach the internal instance. */
package v;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class q1_2 {
    public static final q1_2 a = new q1_2();

    public Modifier a(Modifier modifier) {
        return RowScopeInstance.INSTANCE.weight(modifier, 1f, true);
    }
}
