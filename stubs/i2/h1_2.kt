/* Stand-in name for Compose ui's Placeable as compiled code reads it, holding the real one: a = width, b = height. */
package i2

import androidx.compose.ui.layout.Placeable

class h1_2(@JvmField val real: Placeable) {
    val a get() = real.width
    val b get() = real.height
}
