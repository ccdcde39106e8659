/* Stand-in name for material-icons getters: the editor's bullet-list button, SwitchComposeLambda's delete (Icons.Filled.Delete) and report (Icons.Filled.Flag) icons. */
package channels

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.FormatListBulleted
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Flag
import androidx.compose.ui.graphics.vector.ImageVector

object ChannelFactory {
    @JvmStatic fun bulletList() = Icons.AutoMirrored.Filled.FormatListBulleted
    @JvmStatic fun deleteIcon(): ImageVector = Icons.Filled.Delete
    @JvmStatic fun reportIcon(): ImageVector = Icons.Filled.Flag
}
