/* Stand-in name for Compose ui's FocusStateImpl (internal to the library): its values, the real focus states. */
package focus;

import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusStateImpl;

public final class FocusStateKind {
    public static final FocusState Active = FocusStateImpl.Active;
    public static final FocusState ActiveParent = FocusStateImpl.ActiveParent;
    public static final FocusState Captured = FocusStateImpl.Captured;
    public static final FocusState Inactive = FocusStateImpl.Inactive;
}
