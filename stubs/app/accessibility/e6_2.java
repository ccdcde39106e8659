/* Stand-in name for material3's Text, as compiled code calls it: hands on to the real Text. */
package app.accessibility;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

public final class e6_2 {
    /**
     * Unlike material3's Text, this takes no fontFamily, textDecoration or onTextLayout argument.
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
                         long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
                         int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        material.Texts.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight,
            overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
