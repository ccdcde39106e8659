/* Stand-in name for material icon getters: Icons.Filled.Warning and Icons.Filled.Info. */
package vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

object VectorIcons {
    @JvmStatic fun alertIcon(): ImageVector = Icons.Filled.Warning
    @JvmStatic fun detailIcon(): ImageVector = Icons.Filled.Info
}
