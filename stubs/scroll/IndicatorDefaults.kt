/* Stand-in name for the defaults of a horizontal indicator bar (library or app unknown): material3's tab indicator height, no padding. */
package scroll

object IndicatorDefaults {
    @JvmField val verticalPadding: Float = 0f
    @JvmField val thickness: Float = 2f
}
