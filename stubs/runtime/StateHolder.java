/* Stand-in name for Compose runtime's ControlledComposition, with recordWriteOf under its call form record. */
package runtime;

import androidx.compose.runtime.ControlledComposition;

public interface StateHolder extends ControlledComposition {
    default void record(Object value) {
        recordWriteOf(value);
    }
}
