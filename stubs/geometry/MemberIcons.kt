/* Stand-in for Compose ui's IntSize.toSize() on a packed IntSize (width high, height low) under a renamed facade: hands on to the real one. */
package geometry

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

object MemberIcons {
    @JvmStatic fun toSize(packed: Long): Size = IntSize((packed shr 32).toInt(), packed.toInt()).toSize()
}
