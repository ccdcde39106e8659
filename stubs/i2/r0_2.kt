/*
 * Stand-in name for Compose ui's Measurable as compiled code calls it, holding the real one:
 * e = measure(constraints), W/R = min/max intrinsic width, a0/f = min/max intrinsic height.
 */
package i2

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

class r0_2(@JvmField val real: IntrinsicMeasurable) {
    fun e(constraints: Long): h1_2 = h1_2((real as Measurable).measure(Constraints(constraints)))
    fun W(height: Int) = real.minIntrinsicWidth(height)
    fun R(height: Int) = real.maxIntrinsicWidth(height)
    fun a0(width: Int) = real.minIntrinsicHeight(width)
    fun f(width: Int) = real.maxIntrinsicHeight(width)
}
