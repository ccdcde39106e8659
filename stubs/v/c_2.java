/* Stand-in name for Compose's padding modifiers (PaddingKt), dp as plain numbers. */
package v;

import androidx.compose.ui.Modifier;

public final class c_2 {
    /** padding(paddingValues). */
    public static Modifier s(Modifier modifier, androidx.compose.foundation.layout.PaddingValues padding) {
        return androidx.compose.foundation.layout.PaddingKt.padding(modifier, padding);
    }

    /** padding(all). */
    public static Modifier t(Modifier modifier, float all) {
        return bridges.ModifiersKt.padding(modifier, all, all);
    }

    /** padding(horizontal, vertical); a set bit of defaults (1 horizontal, 2 vertical) means that one takes its default of 0. */
    public static Modifier v(Modifier modifier, float horizontal, float vertical, int defaults) {
        return bridges.ModifiersKt.padding(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    /** padding(all) with a whole number of dp. */
    public static Modifier t(Modifier modifier, int all) {
        return t(modifier, (float) all);
    }

    /** padding(horizontal, vertical). */
    public static Modifier u(Modifier modifier, float horizontal, float vertical) {
        return bridges.ModifiersKt.padding(modifier, horizontal, vertical);
    }

    /** Spacer(modifier). */
    public static void f(Modifier modifier, androidx.compose.runtime.Composer composer) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }

    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, overflow, maxItemsInEachRow, maxLines, content)
     * as KrewCardContent calls it; null or 0 takes the default, overflow and maxLines are the defaults.
     */
    public static void a(Modifier modifier, androidx.compose.foundation.layout.Arrangement.Horizontal horizontal,
                         androidx.compose.foundation.layout.Arrangement.Vertical vertical, Object overflow, int maxItemsInEachRow,
                         int maxLines, Object content, androidx.compose.runtime.Composer composer, int changed) {
        // The caller's changed bits are replaced by 0, which makes FlowRow compare every argument
        // on recomposition rather than trust the caller's stability bits.
        bridges.ModerationKt.flowRow(modifier, horizontal, vertical, maxItemsInEachRow, content, composer, 0);
    }
}
