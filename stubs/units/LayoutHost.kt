/* Stand-in for Compose's Density as a receiver of size conversions (toDpSize, DpSize.toSize with its packed value): hands on to the real Density. */
package units

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize

class LayoutHost(private val density: Density) {
    fun pxSizeToDp(size: Size): DpSize = with(density) { size.toDpSize() }

    fun dpSizeToPx(size: DpSize): Long {
        val px = with(density) { size.toSize() }
        return pack(px.width, px.height)
    }
}
