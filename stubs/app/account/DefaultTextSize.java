/* Stand-in name for Compose foundation's computeSizeForDefaultText (internal to the library): the height of a few lines of placeholder text in a style. */
package app.account;

import androidx.compose.foundation.text.TextFieldDelegateKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

final class DefaultTextSize {
    /** The height in pixels of `lines` lines of the library's placeholder text. */
    static int height(TextStyle style, Density density, FontFamily.Resolver fontFamilyResolver, int lines) {
        StringBuilder text = new StringBuilder(TextFieldDelegateKt.getEmptyTextReplacement());
        for (int line = 1; line < lines; line++) text.append('\n').append(TextFieldDelegateKt.getEmptyTextReplacement());
        long size = TextFieldDelegateKt.computeSizeForDefaultText(style, density, fontFamilyResolver, text.toString(), lines);
        return (int) size; // IntSize packs the width in the high and the height in the low 32 bits
    }
}
