/* Stand-in name for Compose's SolidColor brush, the colour packed as a Long: the real brush. */
package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

fun SolidPaint(color: Long): Brush = SolidColor(Color(color.toULong()))
