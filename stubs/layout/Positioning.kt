/* Stand-in name for Compose ui's onGloballyPositioned modifier: the real one. */
package layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

object Positioning {
    @JvmStatic fun observe(modifier: Modifier, onPositioned: (Any?) -> Any?): Modifier =
        modifier.onGloballyPositioned { coordinates: LayoutCoordinates -> onPositioned(coordinates) }
}
