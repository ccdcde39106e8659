/*
 * Stand-in name for Compose ui's IntRect as compiled code reads it: a = left, b = top, c = right,
 * d = bottom; d() = width, b() = height, all read from the real IntRect it holds.
 */
package h3

import androidx.compose.ui.unit.IntRect

class k_2(val real: IntRect) {
    val a get() = real.left
    val b get() = real.top
    val c get() = real.right
    val d get() = real.bottom

    fun d() = real.width
    fun b() = real.height
}
