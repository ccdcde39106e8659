/* Stand-in name for a material icon getter as the save button calls it: Icons.Filled.Bookmark. */
package motion

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.ui.graphics.vector.ImageVector

object MotionUtil {
    @JvmStatic fun bookmarkIcon(): ImageVector = Icons.Filled.Bookmark
}
