/* Stand-in name for Compose ui-graphics' RectangleShapeKt, TransformOriginKt, ColorKt and OutlineKt: b = RectangleShape, h(pivotX, pivotY) = TransformOrigin, d = Color(argb), c = Color(argb Int), l(scope, outline, colour) = drawOutline with the packed colour. */
package r1

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope

object x_2 {
    /** Color(argb): the packed value of the real Color. */
    @JvmStatic fun d(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

    /** Color(argb) of an Int: the packed value of the real Color. */
    @JvmStatic fun c(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

    @JvmField val b: Shape = RectangleShape

    @JvmStatic fun h(pivotX: Float, pivotY: Float) = TransformOrigin(pivotX, pivotY)

    @JvmStatic fun l(scope: DrawScope, outline: Outline, color: Long) = scope.drawOutline(outline, androidx.compose.ui.graphics.Color(color.toULong()))
}
