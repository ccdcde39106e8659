/* Stand-in name for Compose's MeasurePolicy of a Row as a declared type: the real policy handed on whole. */
package layout

import androidx.compose.ui.layout.MeasurePolicy

class RowMeasurePolicy(@JvmField val real: MeasurePolicy) : layout.MeasurePolicy, MeasurePolicy by real {
    override fun equals(other: Any?) = other is RowMeasurePolicy && other.real == real
    override fun hashCode() = real.hashCode()
}
