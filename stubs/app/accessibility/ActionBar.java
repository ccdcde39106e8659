/* Stand-in name for material3's Icon as compiled code calls it (icon, contentDescription, modifier, tint): hands on to the real Icon. */
package app.accessibility;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ActionBar {
    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        // changed is ignored here, and 0 goes on in its place.
        bridges.MaterialKt.icon(imageVector, contentDescription, modifier, tint, defaults, composer, 0);
    }

    public static void render(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
