/* Stand-in name for Compose's Composer under a third name (ProfileActionButtons): runtime.Composer implements it. */
package runtime;

public interface UiComposer extends androidx.compose.runtime.Composer {
    /** Whether a body runs: its parameters changed, or the composer is not skipping. */
    default boolean shouldRun(int flags, boolean parametersChanged) {
        return parametersChanged || !getSkipping();
    }

    default void skipGroup() {
        skipToGroupEnd();
    }
}
