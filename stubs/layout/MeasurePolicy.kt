/* Stand-in name for Compose's MeasurePolicy as ProfileHeaderContent declares it: RowMeasurePolicy (the real policy handed on whole) is one. */
package layout

interface MeasurePolicy : androidx.compose.ui.layout.MeasurePolicy
