/* Stand-in name for material3's Text, as KrewCardContent calls it: the same as app.accessibility.e6_2. */
package q0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

public final class e6_2 {
    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
                         long letterSpacing, TextDecoration decoration, long lineHeight, int overflow, boolean softWrap,
                         int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        app.accessibility.e6_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, decoration, lineHeight,
            overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
