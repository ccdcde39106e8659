/* Stand-in name for Compose ui-graphics' SolidColor, whose constructor takes an inline Color: n0_2(color) is the real brush of the packed colour. */
package r1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

fun n0_2(color: Long): Brush = SolidColor(Color(color.toULong()))
