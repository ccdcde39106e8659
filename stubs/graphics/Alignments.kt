/* Stand-in name for Compose's Color(argb) builder: returns the real Color's packed value. */
package graphics

import androidx.compose.ui.graphics.Color

object Alignments {
    @JvmStatic fun color(argb: Long): Long = Color(argb).value.toLong()
}
