/* Stand-in name for Compose ui-graphics' RectangleShapeKt and TransformOriginKt: b = RectangleShape, h(pivotX, pivotY) = TransformOrigin. */
package r1

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin

object x_2 {
    @JvmField val b: Shape = RectangleShape

    @JvmStatic fun h(pivotX: Float, pivotY: Float) = TransformOrigin(pivotX, pivotY)
}
