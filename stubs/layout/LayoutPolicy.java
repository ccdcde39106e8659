/* Stand-in name for Compose foundation's rowMeasurePolicy, as ProfileHeaderContent calls it: the same as RowMeasurePolicies. */
package layout;

import androidx.compose.runtime.Composer;

public final class LayoutPolicy {
    public static MeasurePolicy measurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, Composer composer, int changed) {
        return RowMeasurePolicies.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
