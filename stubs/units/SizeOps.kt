/* Stand-in for Compose ui's IntSize equality on packed values (IntSize.equals-impl0). */
package units

object SizeOps {
    @JvmStatic fun sameAs(a: Long, b: Long) = a == b
    @JvmStatic fun equal(a: Long, b: Long) = sameAs(a, b)
}
