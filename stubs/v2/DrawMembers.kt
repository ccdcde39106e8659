/*
 * Stand-in members that v2.y_2 (compiled code) calls under short names on the real DrawScope:
 * d() = the packed size, J(path, color) = drawPath with the other arguments at their defaults,
 * V(scope, color, topLeft, size, defaults) = drawRect.
 */
package v2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

fun DrawScope.d(): Long = units.pack(size.width, size.height)

fun DrawScope.J(path: r1.j_2, color: Long) = drawPath(path.path, Color(color.toULong()))

/** drawRect(color, topLeft, size) where a set bit i of [defaults] means "argument i takes its default" (topLeft 1, size 2; alpha, style, colorFilter, blendMode 3..6 always do here). */
fun DrawScope.Companion.V(scope: DrawScope, color: Long, topLeft: Long, size: Long, defaults: Int) {
    val offset = if (defaults and 2 != 0) Offset.Zero else units.offsetOf(topLeft)
    scope.drawRect(
        color = Color(color.toULong()),
        topLeft = offset,
        // The default size is what remains of the scope's size past topLeft, as drawRect's own default.
        size = if (defaults and 4 != 0) Size(scope.size.width - offset.x, scope.size.height - offset.y)
            else units.sizeOf(size),
    )
}
