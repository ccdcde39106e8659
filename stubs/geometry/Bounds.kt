/* Stand-in for Compose ui's geometry Rect, as the bring-into-view internals pass it: translate takes an Offset's packed bits. */
package geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

class Bounds(val rect: Rect) {
    fun translate(packedOffset: Long) =
        Bounds(rect.translate(Offset(Float.fromBits((packedOffset ushr 32).toInt()), Float.fromBits(packedOffset.toInt()))))
}
