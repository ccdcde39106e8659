/* Stand-in name for Compose ui-geometry's Offset, boxed as compiled code builds it: a = the packed value. */
package q1

class b_2(@JvmField val a: Long)
