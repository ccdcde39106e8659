/* Stand-in names for Compose's ImageVector.Builder, its default fill type and addPath, as compiled icon code calls them: hands on to the real builder. */
package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class VectorImageBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    /**
     * tintColor, tintBlendMode and defaults are dropped, so the builder always keeps its own tint
     * defaults.
     */
    val real = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build(): ImageVector = real.build()

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun addPath(builder: VectorImageBuilder, nodes: ArrayList<*>, fill: Brush) {
            builder.real.addPath(nodes as List<PathNode>, fill = fill)
        }
    }
}

object FillTypes {
    @JvmField val defaultFill: Int = 0
}
