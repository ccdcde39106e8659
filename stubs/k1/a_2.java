/* Stand-in name for Compose ui's ComposedModifierKt: materialize(composer, modifier), arguments as compiled code passes them. */
package k1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class a_2 {
    public static Modifier c(Modifier modifier, Composer composer) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
