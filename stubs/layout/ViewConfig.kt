/* Stand-in name for Compose ui's requireLayoutCoordinates on the drag node: coordinatesOf(host) gives the node's real coordinates, positionInRoot the packed root position of a packed local one. */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // Offset's packed constructor and value are internal

package layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.requireLayoutCoordinates
import motion.UiHost

object ViewConfig {
    @JvmStatic fun coordinatesOf(host: UiHost) = Coordinates(host.node.requireLayoutCoordinates())

    class Coordinates(val real: LayoutCoordinates) {
        fun positionInRoot(local: Long): Long = real.localToRoot(Offset(local)).packedValue
    }
}
