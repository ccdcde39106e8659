/* Stand-in name for material-icons getters: hands on to the real icons. */
package e8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NotificationsOff

object b_2 {
    @JvmStatic fun I() = Icons.Filled.NotificationsOff
}
