/*
 * Stand-in name for material3's button and dialog composables, as compiled code calls them: a =
 * AlertDialog, b = Button, d = IconButton, g = OutlinedButton, i = TextButton; each hands on to the real
 * one. Compiled calls leave out some trailing defaulted parameters (interactionSource, border, icon);
 * their default masks keep the real parameter order, and those bits are set.
 */
package q0;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings("unchecked")
public final class p4 {
    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
     * iconContentColor, titleContentColor, textContentColor, tonalElevation, properties); icon (bit 4) is left out.
     */
    public static void a(Function0<?> onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton, Object title,
                         Object text, Shape shape, long containerColor, long iconContentColor, long titleContentColor,
                         long textContentColor, float tonalElevation, Object properties, Composer composer, int changed, int defaults) {
        // Shape, the four colours, tonalElevation and properties are not handed on here, whatever
        // the mask holds.
        bridges.DialogsKt.alertDialog((Function0<Unit>) onDismissRequest, (Function2<Composer, Integer, Unit>) confirmButton, modifier,
            (Function2<Composer, Integer, Unit>) dismissButton, (Function2<Composer, Integer, Unit>) title,
            (Function2<Composer, Integer, Unit>) text, defaults, composer, 0);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content); interactionSource (bit 8) is left out. */
    public static void b(Function0<?> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation,
                         androidx.compose.foundation.BorderStroke border, PaddingValues contentPadding, Object content,
                         Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button((Function0<Unit>) onClick, modifier, enabled, shape, colors, elevation, border,
            contentPadding, null, (Function3<? super RowScope, ? super Composer, ? super Integer, Unit>) content, composer,
            changed, defaults | 0x100);
    }

    /**
     * IconButton(onClick, modifier, enabled, colors, interactionSource, content). The compiled masks come from a
     * version with a shape at bit 5 and the content at 6: only bits 1 to 4 are handed on.
     */
    public static void d(Function0<?> onClick, Modifier modifier, boolean enabled, IconButtonColors colors, Object interactionSource,
                         Object content, Composer composer, int changed, int defaults) {
        androidx.compose.material3.IconButtonKt.IconButton((Function0<Unit>) onClick, modifier, enabled, colors, null,
            (Function2<? super Composer, ? super Integer, Unit>) content, composer, 0, (defaults & 0x1e) | 0x10);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content); border (bit 6) and interactionSource (bit 8) are left out. */
    public static void g(Function0<?> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation,
                         PaddingValues contentPadding, Object content, Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.OutlinedButton((Function0<Unit>) onClick, modifier, enabled, shape, colors, elevation, null,
            contentPadding, null, (Function3<? super RowScope, ? super Composer, ? super Integer, Unit>) content, composer,
            changed, defaults | 0x140);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content); border, contentPadding, interactionSource (bits 6-8) are left out. */
    public static void i(Function0<?> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation,
                         Object content, Composer composer, int changed, int defaults) {
        app.accessibility.Buttons.button(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }
}
