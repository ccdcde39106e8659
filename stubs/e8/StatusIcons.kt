/* Stand-in name for material-icons getters: Filled.NotificationsOff, a muted chat's mark. */
package e8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NotificationsOff

object StatusIcons {
    fun muted() = Icons.Filled.NotificationsOff
}
