/* Stand-in for compose-ui-graphics' Color(red, green, blue, alpha, colorSpace) factory (the real one). */
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

object ColorFactory {
    fun fromComponents(a: Float, b: Float, c: Float, alpha: Float, space: ColorSpace): Color = Color(a, b, c, alpha, space)
}
