/* Stand-in name for material3's Surface as compiled code calls it: hands on to the real Surface. */
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class Surfaces {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void surface(Modifier modifier, long color, long contentColor, float elevation, Object border, Object content,
                               Composer composer, int changed) {
        // Ignores contentColor, elevation, border and changed, unlike material3's Surface, which
        // applies the elevation and border and gives contentColor to its content.
        bridges.BadgesKt.surface(modifier, color, (Function2) content, composer, 0);
    }
}
