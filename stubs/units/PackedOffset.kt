/* Stand-in name for Compose's boxed Offset/Velocity (value classes packed into a Long): packed is the raw value. */
package units

class PackedOffset(@JvmField val packed: Long)
