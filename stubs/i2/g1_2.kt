/* Stand-in name for Compose ui's Placeable.PlacementScope: i(scope, placeable, position) = place(placeable, IntOffset) on the real scope. */
package i2

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

abstract class g1_2 : Placeable.PlacementScope() {
  companion object {
    @JvmStatic fun i(scope: Placeable.PlacementScope, placeable: h1_2, position: Long) {
      with(scope) { placeable.real.place(IntOffset((position shr 32).toInt(), position.toInt())) }
    }
  }
}
