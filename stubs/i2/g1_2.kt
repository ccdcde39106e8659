/* Stand-in name for Compose ui's Placeable.PlacementScope: i(scope, placeable, position) = place(placeable, IntOffset) on the real scope. */
package i2

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

abstract class g1_2 : Placeable.PlacementScope() {
  companion object {
    @JvmStatic fun i(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) {
      with(scope) { placeable.place(IntOffset((position shr 32).toInt(), position.toInt())) }
    }
  }
}
