/* Stand-in name for Compose ui-graphics' RectangleShapeKt: b = RectangleShape; and ColorKt's d = Color(argb). */
package r1

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object x_2 {
    /** Color(argb): the packed value of the real Color. */
    @JvmStatic fun d(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

    @JvmField val b: Shape = RectangleShape
}
