/* Stand-in name for Compose foundation's rowMeasurePolicy, typed RowMeasurePolicy: hands on to the real one. */
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class RowMeasurePolicies {
    public static RowMeasurePolicy rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(RowPolicies.rowPolicy(arrangement, alignment, composer, changed));
    }
}
