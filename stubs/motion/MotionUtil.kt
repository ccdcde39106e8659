/* Stand-in name for a material-icons getter (ProfileActionButtons' "Edit profile" icon): the real icon. */
package motion

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit

object MotionUtil {
    @JvmStatic fun editIcon() = Icons.Filled.Edit
}
