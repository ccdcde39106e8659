/* Stand-in name for material-icons getters: hands on to the real icons. */
package w8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.Email

object t1_2 {
    @JvmStatic fun w() = Icons.Filled.Email
    /** The sign-out button's icon. */
    @JvmStatic fun x() = Icons.AutoMirrored.Filled.Logout
}
