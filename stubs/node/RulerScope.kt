/* Stand-in for compose-ui's RulerScope as compiled code calls it: holds the real scope and hands on to it. */
package node

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Ruler

class RulerScope(val real: androidx.compose.ui.layout.RulerScope) {
    fun coordinates(): RulerCoordinates = RulerCoordinates(real.coordinates)

    fun provide(ruler: Ruler, value: Int) {
        with(real) { ruler provides value.toFloat() }
    }
}

/** The scope's LayoutCoordinates; packedSize is its IntSize packed as IntSize packs it (width high, height low). */
class RulerCoordinates(val real: LayoutCoordinates) {
    fun packedSize(): Long = (real.size.width.toLong() shl 32) or (real.size.height.toLong() and 0xffffffffL)
}
