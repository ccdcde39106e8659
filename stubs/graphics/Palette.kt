/* Stand-in name for Compose's Color.Unspecified as a packed Long: an icon tint that keeps the current content colour. */
package graphics

object Palette {
    @JvmField val defaultTint: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
}
