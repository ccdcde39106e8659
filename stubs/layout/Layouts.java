/* Stand-in name for Compose's padding modifier and Spacer, with Dp as plain numbers: hands on to the real ones. */
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Layouts {
    /** padding(horizontal, vertical); a set bit of defaults means that one takes its default of 0. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return bridges.ModifiersKt.padding(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    public static void spacer(Modifier modifier, Composer composer) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}
