/* Stand-in name for Compose ui's IntSize equality on packed values, written once as units.SizeOps. */
package units

typealias IntSizes = SizeOps
