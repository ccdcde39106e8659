/* Stand-in name for Compose's boxed Offset/Velocity (value classes packed into a Long): packed is the raw value; add is Offset's plus on packed values. */
package units

class PackedOffset(@JvmField val packed: Long) {
    companion object {
        /** Offset(a) + Offset(b), packed. */
        @JvmStatic fun add(a: Long, b: Long): Long {
            val x = Float.fromBits((a ushr 32).toInt()) + Float.fromBits((b ushr 32).toInt())
            val y = Float.fromBits(a.toInt()) + Float.fromBits(b.toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }
    }
}
