/* Stand-in name for Compose's padding(all) modifier and Spacer, with Dp as plain numbers: hands on to the real ones. */
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LayoutModifiers {
    public static Modifier padded(Modifier modifier, int all) {
        return bridges.ModifiersKt.padding(modifier, all, all);
    }

    public static void spacer(Modifier modifier, Composer composer) {
        Layouts.spacer(modifier, composer);
    }
}
