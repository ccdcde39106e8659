/* Stand-in name for Compose's Modifier companion (the empty Modifier), as compiled code reads it. */
package k1;

import androidx.compose.ui.Modifier;

public final class n_2 {
    public static final Modifier b = Modifier.Companion;
}
