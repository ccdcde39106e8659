/* Stand-in name for a material-icons getter (TypeIconContent, a badge's icon): the real icon. */
package navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Verified

object NavIcons {
    @JvmStatic fun icon() = Icons.Filled.Verified
}
