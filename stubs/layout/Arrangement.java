/* Stand-in name for Compose's Spacer, as HeaderContent calls it: the same as layout.Layouts.spacer. */
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Arrangement {
    public static void spacer(Modifier modifier, Composer composer) {
        Layouts.spacer(modifier, composer);
    }
}
