/* Stand-in name for a material-icons getter (SwitchComposeLambda's "Remove member" icon): the real Icons.Filled.PersonRemove. */
package glyphs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonRemove
import androidx.compose.ui.graphics.vector.ImageVector

object MemberIcons {
    @JvmStatic fun memberIcon(): ImageVector = Icons.Filled.PersonRemove
}
