/* Stand-in name for Compose ui-graphics' RectangleShapeKt: b = RectangleShape. */
package r1

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object x_2 {
    @JvmField val b: Shape = RectangleShape
}
