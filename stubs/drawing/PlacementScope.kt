/* Stand-in for Compose UI's Placeable.PlacementScope inside a MeasureScope (its Density), as a layout block uses it. */
package drawing

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class PlacementScope(val scope: Placeable.PlacementScope, density: Density) : Density by density {
    @JvmName("roundDpToPx") fun roundToPx(value: Dp): Int = value.roundToPx()

    companion object {
        @JvmStatic fun placeRelative(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope.scope) { placeable.placeRelative(x, y) }

        @JvmStatic fun place(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope.scope) { placeable.place(x, y) }
    }
}
