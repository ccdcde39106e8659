/* Stand-in name for Compose ui's Velocity(x, y) builder as compiled code calls it: pack gives the real Velocity's packed value. */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // Velocity.packedValue is internal

package nav

import androidx.compose.ui.unit.Velocity

abstract class NavIcons {
    companion object {
        @JvmStatic fun pack(x: Float, y: Float): Long = Velocity(x, y).packedValue
    }
}
