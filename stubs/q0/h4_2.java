/* Stand-in name for material3's OutlinedTextField, as compiled code calls it: hands on to the real one. */
package q0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class h4_2 {
    /**
     * The compiled call passes 17 of the real 23 parameters: value, onValueChange, modifier, enabled, readOnly,
     * textStyle, label, placeholder, trailingIcon, three more left at null, singleLine, maxLines, minLines and two
     * nulls. The default mask keeps the real parameter order (label bit 6, trailingIcon bit 9, singleLine bit 17).
     */
    @SuppressWarnings("unchecked")
    public static void b(String value, Function1<?, ?> onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
                         TextStyle textStyle, Object label, Object placeholder, Object trailingIcon, Object p9, Object p10,
                         Object p11, boolean singleLine, int maxLines, int minLines, Object p15, Object p16,
                         Composer composer, int changed, int changed1, int defaults) {
        // textStyle and the null extras are not handed on here, whatever the caller passes.
        bridges.NavigationKt.outlinedTextField(value, (Function1<String, Unit>) onValueChange, modifier, enabled, readOnly,
            label, placeholder, trailingIcon, singleLine, maxLines, minLines, defaults, composer, 0, 0);
    }
}
