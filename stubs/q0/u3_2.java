/* Stand-in name for material3's NavigationBarItem, as compiled code calls it: hands on to the real one. */
package q0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class u3_2 {
    /**
     * (scope, selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors): the call carries no
     * default mask, and its changed flags mark only selected, onClick, icon and label as passed, so enabled,
     * alwaysShowLabel, colors and interactionSource take the real defaults (false and null are the compiled
     * placeholders for them).
     */
    @SuppressWarnings("unchecked")
    public static void b(RowScope scope, boolean selected, Function0<?> onClick, Object icon, Modifier modifier, boolean enabled,
                         Object label, boolean alwaysShowLabel, NavigationBarItemColors colors, Composer composer, int changed) {
        // The caller's changed flags go no further: this stub ignores the changed argument and
        // passes 0 in its place.
        bridges.NavigationKt.navigationBarItem(scope, selected, (Function0<Unit>) onClick, icon, modifier, label, composer, 0);
    }
}
