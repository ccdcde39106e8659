/*
 * Stand-ins for compose-ui-graphics' DrawScope and its DrawContext as compiled draw blocks call them: each holds the
 * real one; the context's layer is the RenderLayer being drawn, and its transform target the DrawTransform over it.
 */
package drawing

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.input.DrawTarget
import layers.RenderLayer

class DrawingScope(val real: DrawScope, val layer: RenderLayer? = null) {
    fun drawingContext(): DrawingContext = DrawingContext(real.drawContext, layer)
}

class DrawingContext(val real: DrawContext, val layer: RenderLayer?) {
    fun canvas(): Canvas = real.canvas
    fun size(): Size = real.size
    fun resize(size: Size) {
        real.size = size
    }
    val transformTarget: Any get() = DrawTarget(this)
}
