/* Stand-in for Compose ui's geometry Rect, as the bring-into-view internals and the text menu pass it: translate takes an Offset's packed bits. */
package geometry

import androidx.compose.ui.geometry.Rect

class Bounds(val rect: Rect) {
    companion object {
        /** Rect.Zero, as the text menu's bounds when its coordinates are not attached. */
        @JvmField val ZERO = Bounds(Rect.Zero)
    }

    fun translate(packedOffset: Long) =
        Bounds(rect.translate(units.offsetOf(packedOffset)))
}
