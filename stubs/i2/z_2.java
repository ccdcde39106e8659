/* Stand-in name for Compose ui's LayoutIdKt: l = Modifier.layoutId(id), i = a measurable's layoutId. */
package i2;

import androidx.compose.ui.Modifier;

public final class z_2 {
    public static Modifier l(Modifier modifier, Object layoutId) {
        return androidx.compose.ui.layout.LayoutIdKt.layoutId(modifier, layoutId);
    }

    public static Object i(r0_2 measurable) {
        return androidx.compose.ui.layout.LayoutIdKt.getLayoutId((androidx.compose.ui.layout.Measurable) measurable.real);
    }
}
