/* Stand-in name for material3's Icon, as compiled code calls it: hands on to the real Icon. */
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconViews {
    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        bridges.MaterialKt.icon(imageVector, contentDescription, modifier, tint, defaults, composer, changed);
    }
}
