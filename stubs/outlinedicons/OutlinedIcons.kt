/* Stand-in name for the material icons' Outlined getters used here: the real icons. */
package outlinedicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.ui.graphics.vector.ImageVector

object OutlinedIcons {
    @JvmStatic fun warningIcon(): ImageVector = Icons.Outlined.Warning
}
