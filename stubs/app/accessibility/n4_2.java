/* Stand-in name for material3's ProgressIndicatorKt: a = the indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize). */
package app.accessibility;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class n4_2 {
    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
                         Composer composer, int changed, int defaults) {
        // changed is ignored here, and 0 goes on in its place.
        bridges.LayoutKt.circularProgress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, defaults, composer, 0);
    }
}
