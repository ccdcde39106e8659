/* Stand-in name for Compose ui-geometry's Size, boxed as compiled code builds it: a = the packed value; c(packedSize) = the packed Size's minDimension. */
package q1

import androidx.compose.ui.geometry.Size

class e_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun c(packedSize: Long): Float = units.sizeOf(packedSize).minDimension
    }
}
