/* Stand-in name for Compose's Spacer, as HeaderContent calls it (the same as layout.Layouts.spacer), and for foundation's Modifier.padding(start, top, end, bottom), Dp as plain numbers, as ProfileHeaderContent calls it. */
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Arrangement {
    public static void spacer(Modifier modifier, Composer composer) {
        Layouts.spacer(modifier, composer);
    }

    public static app.sync.tasks.UiModifier padding(Modifier modifier, int start, int top, int end, int bottom) {
        return new app.sync.tasks.UiModifier(bridges.ModifiersKt.padding(modifier, start, top, end, bottom));
    }
}
