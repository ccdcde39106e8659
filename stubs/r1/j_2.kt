/* Stand-in name for Compose ui-graphics' AndroidPath, as compiled code uses it: j_2.a() = Path(), a = the android Path inside, c(...) = cubicTo. */
package r1

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath

class j_2(val path: Path) {
    val a: android.graphics.Path get() = path.asAndroidPath()

    fun c(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = path.cubicTo(x1, y1, x2, y2, x3, y3)

    companion object {
        @JvmStatic fun a(): j_2 = j_2(Path())
    }
}
