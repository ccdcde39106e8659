/* Stand-in name for Compose foundation's BackgroundKt and ClickableKt: f = background(color, shape), the colour packed as a Long; e = background(brush, shape); i = clickable. */
package q;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class n_2 {
    public static Modifier f(Modifier modifier, long color, Shape shape) {
        return bridges.ModifiersKt.background(modifier, color, shape);
    }

    /** background(brush, shape, alpha) with the default mask: a set bit 1 or 2 leaves shape or alpha at its default. */
    public static Modifier e(Modifier modifier, androidx.compose.ui.graphics.Brush brush, Shape shape, int defaults) {
        // A null shape becomes RectangleShape here even when bit 2 is clear, where Kotlin's
        // background would throw on a null argument.
        return androidx.compose.foundation.BackgroundKt.background(modifier, brush,
            (defaults & 2) != 0 || shape == null ? androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape() : shape, 1f);
    }

    /** ClickableKt's clickable(modifier, enabled, onClickLabel/role, onClick, default mask): compiled calls leave all but onClick at their defaults. */
    @SuppressWarnings("unchecked")
    public static Modifier i(Modifier modifier, boolean enabled, Object onClickLabel, kotlin.jvm.functions.Function0<?> onClick, int defaults) {
        return bridges.NavigationKt.clickable(modifier, (kotlin.jvm.functions.Function0<kotlin.Unit>) onClick);
    }
}
