/* Stand-in name for material3's ProvideContentColorTextStyle: the content colour and the merged text style around content. */
package r0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

public final class e_2 {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void c(long contentColor, TextStyle textStyle, Object content, Composer composer, int changed) {
        // The changed argument is ignored, and 0 goes on in its place.
        bridges.BadgesKt.provideContentColorTextStyle(contentColor, textStyle, (Function2) content, composer, 0);
    }
}
