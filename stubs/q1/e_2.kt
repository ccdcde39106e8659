/* Stand-in name for Compose ui-geometry's Offset, boxed: the same stand-in as q1.b_2. */
package q1

typealias e_2 = b_2
