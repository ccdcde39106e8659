/* Stand-in name for Compose's boxed Offset/Velocity: the same class as units.PackedOffset. */
package unit

typealias PackedOffset = units.PackedOffset
