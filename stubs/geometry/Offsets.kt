/* Stand-in name for Compose ui's Offset operations on packed values: areEqual, subtract (minus), add (plus) of the real Offset. */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // Offset's packed constructor and value are internal

package geometry

import androidx.compose.ui.geometry.Offset

object Offsets {
    @JvmStatic fun areEqual(first: Long, second: Long) = Offset(first) == Offset(second)
    @JvmStatic fun subtract(first: Long, second: Long) = (Offset(first) - Offset(second)).packedValue
    @JvmStatic fun add(first: Long, second: Long) = (Offset(first) + Offset(second)).packedValue
}
