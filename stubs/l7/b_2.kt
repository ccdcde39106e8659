/* Stand-in name for material-icons getters: hands on to the real icons. */
package l7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.AlternateEmail
import androidx.compose.material.icons.filled.Groups

object b_2 {
    @JvmStatic fun r() = Icons.Filled.AlternateEmail
    /** The repost button's icon. */
    @JvmStatic fun u() = Icons.Filled.Repeat
    /** A group's icon (the create-group card and its name field). */
    @JvmStatic fun t() = Icons.Filled.Groups
}
