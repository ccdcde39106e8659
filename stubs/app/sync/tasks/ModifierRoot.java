/* Stand-in name for Compose's empty Modifier (the companion), as TypeIconContent reads it. */
package app.sync.tasks;

import androidx.compose.ui.Modifier;

public final class ModifierRoot {
    public static final Modifier INSTANCE = Modifier.Companion;
}
