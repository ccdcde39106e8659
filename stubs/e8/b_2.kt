/* Stand-in name for material-icons getters: hands on to the real icons. */
package e8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.NotificationsOff
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.Verified

object b_2 {
    @JvmStatic fun I() = Icons.Filled.NotificationsOff
    /** The badge next to a verified or admin user's name. */
    @JvmStatic fun B() = Icons.Filled.Verified

    @JvmStatic fun F() = Icons.Filled.PhotoCamera
    /** The like button's icon. */
    @JvmStatic fun C() = Icons.Filled.Favorite
}
