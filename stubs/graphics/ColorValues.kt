/* Stand-in name for Compose's Color constants and Color.copy: packed values of the real Color. */
package graphics

import androidx.compose.ui.graphics.Color

object ColorValues {
    @JvmField val base: Long = Color.White.value.toLong()
    @JvmField val unspecified: Long = Color.Unspecified.value.toLong()
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
