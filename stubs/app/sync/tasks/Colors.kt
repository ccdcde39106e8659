/* Stand-in name for Compose's Color constants as packed values (black, the fill of material icons). */
package app.sync.tasks

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmField val black: Long = Color.Black.value.toLong()
}
