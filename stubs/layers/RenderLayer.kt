/*
 * Stand-in for compose-ui-graphics' GraphicsLayer as its clip draw block reads it: the outline's path, whether it
 * clips to the outline and the outline is a path, and the content it draws.
 */
package layers

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import drawing.DrawingScope

class RenderLayer(val content: DrawScope.() -> Unit) {
    var clipPath: Path? = null
    var clipToOutline = false
    var outlineIsPath = false

    fun drawContent(scope: DrawingScope) {
        scope.real.content()
    }
}
