/* Another name of units.PackedOffset (Compose's boxed Offset as its packed Long). */
package geometry

typealias PackedOffset = units.PackedOffset
