/* Stand-in name for Compose ui-geometry's SizeKt/Size statics: c(size) = the packed Size's minDimension. */
package q1

import androidx.compose.ui.geometry.Size

object e_2 {
    @JvmStatic fun c(packedSize: Long): Float = bridges.ValueBoxes.box(Size::class.java, packedSize).minDimension
}
