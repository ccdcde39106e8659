/* Stand-in name for material3's Text (18 arguments, as compiled code calls it; the name notwithstanding): the same as material.Texts; the weight may come as a font.Weight. */
package app.accessibility;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

public final class TextFieldDefaults {
    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, Object fontWeight,
                            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
                            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // A font.Weight is unwrapped to its FontWeight; any other type that is not a FontWeight or
        // null throws ClassCastException, which Text's typed parameter never meets.
        material.Texts.text(text, modifier, color, fontSize, fontStyle,
            fontWeight instanceof font.Weight ? ((font.Weight) fontWeight).real : (FontWeight) fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
            maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
