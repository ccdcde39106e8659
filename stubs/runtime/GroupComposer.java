/* Stand-in name for Compose's Composer as ScreenContent casts it: its members hand on to the real ones. */
package runtime;

public interface GroupComposer extends androidx.compose.runtime.Composer {
    /** Whether a body runs: its parameters changed, or the composer is not skipping. */
    default boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !getSkipping();
    }
}
