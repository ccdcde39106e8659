/* Stand-in name for Compose ui-geometry's Offset, boxed as compiled code builds it: a = the packed value; f = times(scalar), a(value, other, axis) = an Offset with value on axis 1 (x) or 2 (y). */
package q1

import androidx.compose.ui.geometry.Offset

class b_2(@JvmField val a: Long) {
  companion object {
    private fun pack(offset: Offset) = b_2(units.pack(offset.x, offset.y))

    private fun unpack(offset: b_2) = units.offsetOf(offset.a)

    @JvmStatic fun f(scalar: Float, offset: b_2): b_2 = pack(unpack(offset) * scalar)

    @JvmStatic fun a(value: Float, other: Float, axis: Int): b_2 =
      pack(if (axis == 1) Offset(value, other) else Offset(other, value))
  }
}
