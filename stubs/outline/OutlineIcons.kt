/* Stand-in name for a material icon getter: Icons.Outlined.Person. */
package outline

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Person
import androidx.compose.ui.graphics.vector.ImageVector

object OutlineIcons {
    @JvmStatic fun profileIcon(): ImageVector = Icons.Outlined.Person
}
