/*
 * Stand-in name for Compose's boxed Offset/Velocity (value classes packed into a Long): packed is the raw value; add is Offset's plus on packed values.
 * pack, offsetOf and sizeOf convert between two floats (x or width in the high 32 bits) and the real Offset and Size, for every stand-in that takes or gives them packed.
 */
package units

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

class PackedOffset(@JvmField val packed: Long) {
    companion object {
        /** Offset(a) + Offset(b), packed. */
        @JvmStatic fun add(a: Long, b: Long): Long = (offsetOf(a) + offsetOf(b)).let { pack(it.x, it.y) }
    }
}

/** [first] in the high 32 bits and [second] in the low, as Offset and Size pack them. */
fun pack(first: Float, second: Float): Long = (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

fun offsetOf(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

fun sizeOf(packed: Long) = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
