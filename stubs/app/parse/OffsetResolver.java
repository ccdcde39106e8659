/* Stand-in name for Compose ui-text's resolveDefaults(style, layoutDirection): the library's own. */
package app.parse;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class OffsetResolver {
    public static TextStyle resolve(TextStyle style, LayoutDirection layoutDirection) {
        return TextStyleKt.resolveDefaults(style, layoutDirection);
    }
}
