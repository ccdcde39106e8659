/*
 * Stand-in name for material3's ExposedDropdownMenuDefaults as compiled code reaches it: `a` is the object, and
 * a.a(expanded, modifier, composer, changed) is its TrailingIcon, with the default modifier when none is given.
 */
package app.accessibility;

import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class b2_2 {
    public static final b2_2 a = new b2_2();

    public void a(boolean expanded, Modifier modifier, Composer composer, int changed) {
        // Only the low four bits of changed go on and the others are cleared; a null modifier
        // becomes Modifier.
        ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(expanded, modifier == null ? Modifier.Companion : modifier, composer, changed & 0xf, 0);
    }
}
