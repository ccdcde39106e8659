/* Stand-in names for material-icons getters, as TypeIconContent reads them for a badge: the real icons. */
package requests

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AdminPanelSettings
import androidx.compose.material.icons.filled.Star

object RequestIcons {
    @JvmStatic fun primaryIcon() = Icons.Filled.AdminPanelSettings
    @JvmStatic fun secondaryIcon() = Icons.Filled.Star
}
