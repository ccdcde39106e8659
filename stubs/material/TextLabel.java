/* Stand-in name for material3's Text (18 arguments, as compiled code calls it): the same as material.Texts; the style and weight may come boxed. */
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

public final class TextLabel {
    public static void show(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
                            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        Texts.text(text, modifier, color, fontSize, (FontStyle) fontStyle, (FontWeight) fontWeight, letterSpacing, textAlign, lineHeight,
            overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
