/* Stand-in name for material3's TextButton, as compiled code calls it: hands on to the real TextButton. */
package app.accessibility;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Buttons {
    /**
     * (onClick, modifier, enabled, shape, colors, elevation, content): compiled code leaves out border,
     * contentPadding and interactionSource, whose default bits (6, 7, 8) its masks set.
     */
    @SuppressWarnings("unchecked")
    public static void button(Function0<?> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                              ButtonElevation elevation, Object content, Composer composer, int changed, int defaults) {
        // Bits 6 to 8 (0x1c0) are set whatever the caller's mask held, so border, contentPadding
        // and interactionSource always take TextButton's defaults.
        androidx.compose.material3.ButtonKt.TextButton((Function0<Unit>) onClick, modifier, enabled, shape, colors, elevation,
            null, null, null, (Function3<? super RowScope, ? super Composer, ? super Integer, Unit>) content, composer,
            changed, defaults | 0x1c0);
    }
}
