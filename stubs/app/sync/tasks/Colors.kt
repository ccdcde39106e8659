/* Stand-in name for Compose's Color constants as packed values (black, the fill of material icons), and for the empty Modifier (Default) as ProfileHeaderContent reads it. */
package app.sync.tasks

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmField val black: Long = Color.Black.value.toLong()
    @JvmField val Default: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
