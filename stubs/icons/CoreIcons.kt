/* Stand-in name for a material icon getter: Icons.Filled.Notifications. */
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.ui.graphics.vector.ImageVector

object CoreIcons {
    @JvmStatic fun generalIcon(): ImageVector = Icons.Filled.Notifications
}
