/* Stand-in name for material icon getters: Icons.AutoMirrored.Filled.Chat, Icons.Filled.Groups, Icons.Filled.Event. */
package shared

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Groups
import androidx.compose.ui.graphics.vector.ImageVector

object SharedIcons {
    @JvmStatic fun messageIcon(): ImageVector = Icons.AutoMirrored.Filled.Chat
    @JvmStatic fun groupIcon(): ImageVector = Icons.Filled.Groups
    @JvmStatic fun eventIcon(): ImageVector = Icons.Filled.Event
}
