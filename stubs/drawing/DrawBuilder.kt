/* Stand-in for Compose UI's Placeable.PlacementScope inside a MeasureScope (its Density), as a layout block uses it. */
package drawing

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class DrawBuilder(val scope: Placeable.PlacementScope, density: Density) : Density by density {
    @JvmName("roundDpToPx") fun roundToPx(value: Dp): Int = value.roundToPx()

    companion object {
        @JvmStatic fun placeRelative(draw: DrawBuilder, bounds: Placeable, x: Int, y: Int) = with(draw.scope) { bounds.placeRelative(x, y) }

        @JvmStatic fun place(draw: DrawBuilder, bounds: Placeable, x: Int, y: Int) = with(draw.scope) { bounds.place(x, y) }
    }
}
