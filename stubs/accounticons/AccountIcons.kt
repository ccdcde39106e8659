/* Stand-in name for a material-icons getter: hands on to the real icon. */
package accounticons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout

object AccountIcons {
    @JvmStatic fun signOut() = Icons.AutoMirrored.Filled.Logout
}
