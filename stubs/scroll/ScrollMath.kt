/* Stand-in for Compose foundation's float-near-zero check of scrolling (|value| < 0.5). */
package scroll

object ScrollMath {
    @JvmStatic fun isNearZero(value: Float) = kotlin.math.abs(value) < 0.5f
}
