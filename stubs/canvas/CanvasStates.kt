/* Stand-in for the end of compose-ui-graphics' withTransform: restores the canvas and gives the context back its size. */
package canvas

import androidx.compose.ui.geometry.Size
import drawing.DrawingContext

object CanvasStates {
    @JvmStatic
    fun restoreAndResize(context: DrawingContext, size: Size) {
        context.canvas().restore()
        context.resize(size)
    }
}
