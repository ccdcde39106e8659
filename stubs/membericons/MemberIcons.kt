/* Stand-in name for a material-icons getter: hands on to the real icon. */
package membericons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Group

object MemberIcons {
    @JvmStatic fun noMembers() = Icons.Filled.Group
}
