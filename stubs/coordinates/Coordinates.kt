/* Stand-in name for Compose ui's LayoutCoordinates, as the legacy text field and the text menu read them: the real coordinates in `real`; offsets as an Offset's packed bits. */
package coordinates

import units.offsetOf
import units.pack
import androidx.compose.ui.layout.LayoutCoordinates

class Coordinates(val real: LayoutCoordinates) {
    fun isAttached(): Boolean = real.isAttached

    fun localToRoot(packedOffset: Long): Long {
        val root = real.localToRoot(offsetOf(packedOffset))
        return pack(root.x, root.y)
    }
}
