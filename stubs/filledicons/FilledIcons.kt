/* Stand-in name for the material icons' Filled getters used here: the real icons. */
package filledicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

object FilledIcons {
    @JvmStatic fun lockIcon(): ImageVector = Icons.Filled.Lock
}
