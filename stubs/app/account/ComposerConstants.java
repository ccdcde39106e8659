/* Stand-in name for Compose foundation's HandleState (internal to the library), as the legacy text field's content lambda compares it: the real values. */
package app.account;

import androidx.compose.foundation.text.HandleState;

public final class ComposerConstants {
    public static final Object None = HandleState.None;
    public static final Object Selection = HandleState.Selection;
    public static final Object Cursor = HandleState.Cursor;
}
