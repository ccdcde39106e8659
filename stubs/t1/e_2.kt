/*
 * Stand-in name for Compose ui-graphics' DrawScope as compiled code calls it: d() = the packed size,
 * J(path, color) = drawPath with the other arguments at their defaults, V(scope, color, topLeft, size, defaults) = drawRect.
 */
package t1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import bridges.ValueBoxes

class e_2(val scope: DrawScope) {
    fun d(): Long = ValueBoxes.unbox(scope.size) as Long

    fun J(path: r1.j_2, color: Long) = scope.drawPath(path.path, Color(color.toULong()))

    companion object {
        /** drawRect(color, topLeft, size) where a set bit i of [defaults] means "argument i takes its default" (topLeft 1, size 2; alpha, style, colorFilter, blendMode 3..6 always do here). */
        @JvmStatic fun V(drawScope: e_2, color: Long, topLeft: Long, size: Long, defaults: Int) {
            val scope = drawScope.scope
            val offset = if (defaults and 2 != 0) Offset.Zero else ValueBoxes.box(Offset::class.java, topLeft)
            scope.drawRect(
                color = Color(color.toULong()),
                topLeft = offset,
                // The default size is what remains of the scope's size past topLeft, as drawRect's own default.
                size = if (defaults and 4 != 0) Size(scope.size.width - offset.x, scope.size.height - offset.y)
                    else ValueBoxes.box(Size::class.java, size),
            )
        }
    }
}
