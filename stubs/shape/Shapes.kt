/* Stand-in name for Compose's RectangleShape: the real shape. */
package shape

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Shapes {
    @JvmField val rectangle: Shape = RectangleShape
}
