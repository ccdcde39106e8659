/* Stand-in name for a material-icons getter (TypeIconContent, a badge's icon): the real icon. */
package members

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Group

object MemberIcons {
    @JvmStatic fun icon() = Icons.Filled.Group
}
