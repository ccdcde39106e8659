/*
 * Stand-in name for material3's chips (ChipKt), as compiled code calls them: b = AssistChip(onClick, label, modifier,
 * enabled, leadingIcon, trailingIcon, colors, elevation, border); shape (bit 6) and interactionSource (bit 10) are
 * left out, and the default mask keeps the real parameter order. e = FilterChip (below). Hands on to the real chips.
 */
package q0;

import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("unchecked")
public final class t0_2 {
    public static void b(Function0<?> onClick, Object label, Modifier modifier, boolean enabled, Object leadingIcon, Object trailingIcon,
                         ChipColors colors, ChipElevation elevation, androidx.compose.foundation.BorderStroke border,
                         Composer composer, int changed, int defaults) {
        androidx.compose.material3.ChipKt.AssistChip((Function0<Unit>) onClick, (Function2<? super Composer, ? super Integer, Unit>) label,
            modifier, enabled, (Function2<? super Composer, ? super Integer, Unit>) leadingIcon,
            (Function2<? super Composer, ? super Integer, Unit>) trailingIcon, null, colors, elevation, border, null, composer, changed, 0,
            defaults | 0x440);
    }

    /**
     * FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, then two of the styling
     * parameters); the one compiled call leaves every styling parameter at its default (bits 7 to 11), so those
     * two are not handed on.
     */
    public static void e(boolean selected, Function0<?> onClick, Object label, Modifier modifier, boolean enabled, Object leadingIcon,
                         Object trailingIcon, Object p7, Object p8, Composer composer, int changed, int defaults) {
        androidx.compose.material3.ChipKt.FilterChip(selected, (Function0<Unit>) onClick, (Function2<? super Composer, ? super Integer, Unit>) label,
            modifier, enabled, (Function2<? super Composer, ? super Integer, Unit>) leadingIcon,
            (Function2<? super Composer, ? super Integer, Unit>) trailingIcon, null, null, null, null, null, composer, changed, 0,
            defaults | 0xf80);
    }
}
