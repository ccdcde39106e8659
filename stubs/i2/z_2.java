/* Stand-in name for Compose ui's LayoutIdKt: l = Modifier.layoutId(id). */
package i2;

import androidx.compose.ui.Modifier;

public final class z_2 {
    public static Modifier l(Modifier modifier, Object layoutId) {
        return androidx.compose.ui.layout.LayoutIdKt.layoutId(modifier, layoutId);
    }
}
