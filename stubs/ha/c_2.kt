/*
 * Stand-in name for Compose ui's PathBuilder as compiled icon getters use it: y = moveTo, w = lineTo,
 * x = lineToRelative, u = horizontalLineTo, v = horizontalLineToRelative, I = verticalLineTo,
 * J = verticalLineToRelative, g = curveTo, h = curveToRelative, G = reflectiveCurveToRelative,
 * c = close; b = the nodes.
 */
package ha

import androidx.compose.ui.graphics.vector.PathBuilder

class c_2(@Suppress("UNUSED_PARAMETER") capacity: Int) {
    private val builder = PathBuilder()
    val b get() = builder.nodes

    fun y(x: Float, y: Float) { builder.moveTo(x, y) }
    fun w(x: Float, y: Float) { builder.lineTo(x, y) }
    fun x(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }
    fun u(x: Float) { builder.horizontalLineTo(x) }
    fun v(dx: Float) { builder.horizontalLineToRelative(dx) }
    fun I(y: Float) { builder.verticalLineTo(y) }
    fun J(dy: Float) { builder.verticalLineToRelative(dy) }
    fun g(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    fun h(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun G(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun c() { builder.close() }
}
