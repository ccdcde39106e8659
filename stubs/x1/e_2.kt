/*
 * Stand-in name for Compose ui's ImageVector.Builder as compiled icon getters use it:
 * (name, defaultWidth dp, defaultHeight dp, viewportWidth, viewportHeight, tint, blendMode, autoMirror,
 * default mask: bit 5 tint, bit 6 blend mode, bit 7 autoMirror), a(builder, nodes, fill) = addPath, b() = build.
 */
package x1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    /**
     * The blendMode argument is ignored and SrcIn is always used, whereas the real
     * ImageVector.Builder applies the blend mode it is given.
     */
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (defaults and 32 != 0) Color.Unspecified else Color(tint.toULong()),
        if (defaults and 64 != 0) BlendMode.SrcIn else BlendMode.SrcIn,
        if (defaults and 128 != 0) false else autoMirror,
    )

    fun b(): ImageVector = builder.build()

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun a(builder: e_2, nodes: ArrayList<*>, fill: Any?) {
            builder.builder.addPath(nodes as List<PathNode>, fill = fill as Brush?)
        }
    }
}
