/* Stand-in for Compose's DpSize(width.dp, height.dp) under a renamed facade: hands on to the real one. */
package dimensions

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

object SizePacking {
    @JvmStatic fun pack(width: Int, height: Int): DpSize = DpSize(width.dp, height.dp)
}
