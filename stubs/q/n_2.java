/* Stand-in name for Compose foundation's BackgroundKt and ClickableKt: f = background(color, shape), the colour packed as a Long; i = clickable. */
package q;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class n_2 {
    public static Modifier f(Modifier modifier, long color, Shape shape) {
        return bridges.ModifiersKt.background(modifier, color, shape);
    }

    /** ClickableKt's clickable(modifier, enabled, onClickLabel/role, onClick, default mask): compiled calls leave all but onClick at their defaults. */
    @SuppressWarnings("unchecked")
    public static Modifier i(Modifier modifier, boolean enabled, Object onClickLabel, kotlin.jvm.functions.Function0<?> onClick, int defaults) {
        return bridges.NavigationKt.clickable(modifier, (kotlin.jvm.functions.Function0<kotlin.Unit>) onClick);
    }
}
