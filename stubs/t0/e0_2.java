/* Stand-in name for Compose's Composer under its short name: its members hand on to the real ones. */
package t0;

import androidx.compose.runtime.Composer;

public interface e0_2 extends Composer {
    /** Whether a body runs: its parameters changed, or the composer is not skipping. */
    default boolean O(int flags, boolean parametersChanged) {
        return parametersChanged || !getSkipping();
    }

    default void R() {
        skipToGroupEnd();
    }

    default void W(int key) {
        startReplaceGroup(key);
    }

    default void p(boolean isNode) {
        endReplaceGroup();
    }
}
