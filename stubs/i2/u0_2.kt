/* Stand-in name for Compose ui's MeasureScope as compiled code calls it, holding the real one: Y = layout(width, height, alignmentLines, placementBlock). */
package i2

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.MeasureResult

class u0_2(@JvmField val real: MeasureScope) {
    fun Y(width: Int, height: Int, alignmentLines: Map<*, Int>, placementBlock: (Placeable.PlacementScope) -> Unit): MeasureResult =
        @Suppress("UNCHECKED_CAST")
        real.layout(width, height, alignmentLines as Map<AlignmentLine, Int>, placementBlock)
}
