/* Stand-in name for material-icons getters: hands on to the real icons. */
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Notifications

object a_2 {
    @JvmStatic fun A() = Icons.Filled.Notifications
    @JvmStatic fun y() = Icons.Filled.Error
}
