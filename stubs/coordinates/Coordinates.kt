/* Stand-in name for Compose ui's LayoutCoordinates, as the legacy text field and the text menu read them: the real coordinates in `real`; offsets as an Offset's packed bits. */
package coordinates

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

class Coordinates(val real: LayoutCoordinates) {
    fun isAttached(): Boolean = real.isAttached

    fun localToRoot(packedOffset: Long): Long {
        val root = real.localToRoot(
            Offset(Float.fromBits((packedOffset ushr 32).toInt()), Float.fromBits(packedOffset.toInt()))
        )
        return (root.x.toRawBits().toLong() shl 32) or (root.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
