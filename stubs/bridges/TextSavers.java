/* compose-ui-text's own savers (SaversKt), which Kotlin outside that library cannot name (they are internal there). */
package bridges;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;

/**
 * Keeps compose-ui-text's own savers from SaversKt in static fields, and restore passes a saved
 * value to the given saver's restore.
 */
public final class TextSavers {
    public static final Saver<?, Object> textLinkStyles = SaversKt.getTextLinkStylesSaver();
    public static final Saver<?, Object> paragraphStyle = SaversKt.getParagraphStyleSaver();
    public static final Saver<?, Object> spanStyle = SaversKt.getSpanStyleSaver();
    public static final Saver<?, Object> textIndent = SaversKt.getSaver(TextIndent.Companion);
    public static final Saver<?, Object> baselineShift = SaversKt.getSaver(BaselineShift.Companion);
    public static final Saver<?, Object> textGeometricTransform = SaversKt.getSaver(TextGeometricTransform.Companion);
    public static final Saver<?, Object> localeList = SaversKt.getSaver(LocaleList.Companion);
    public static final Saver<?, Object> textDecoration = SaversKt.getSaver(TextDecoration.Companion);
    public static final Saver<?, Object> shadow = SaversKt.getSaver(Shadow.Companion);
    public static final Saver<?, Object> fontWeight = SaversKt.getSaver(FontWeight.Companion);
    public static final Saver<?, Object> textUnit = SaversKt.getSaver(TextUnit.Companion);

    /** The saver's restore of a saved value. */
    public static Object restore(Saver<?, Object> saver, Object value) {
        return saver.restore(value);
    }
}
