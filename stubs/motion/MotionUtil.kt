/* Stand-in name for material-icons getters: the save button's Icons.Filled.Bookmark, ProfileActionButtons' "Edit profile" Icons.Filled.Edit, SwitchComposeLambda's back arrow. */
package motion

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.graphics.vector.ImageVector

object MotionUtil {
    @JvmStatic fun bookmarkIcon(): ImageVector = Icons.Filled.Bookmark
    @JvmStatic fun editIcon() = Icons.Filled.Edit
    @JvmStatic fun backIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
