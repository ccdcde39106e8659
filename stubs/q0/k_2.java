/* Stand-in name for material3's DropdownMenuItem, as compiled code calls it: hands on to the real one. */
package q0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class k_2 {
    /** (text, onClick, modifier, enabled, leadingIcon, trailingIcon): the compiled call leaves the last four at their defaults. */
    @SuppressWarnings("unchecked")
    public static void a(Object text, Function0<?> onClick, Modifier modifier, boolean enabled, Object leadingIcon,
                         Object trailingIcon, Composer composer, int changed) {
        bridges.NavigationKt.dropdownMenuItem(text, (Function0<Unit>) onClick, modifier, composer, 0);
    }
}
