/* Stand-in name for material-icons getters: hands on to the real icons. */
package l7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.AlternateEmail

object b_2 {
    @JvmStatic fun r() = Icons.Filled.AlternateEmail
    /** The repost button's icon. */
    @JvmStatic fun u() = Icons.Filled.Repeat
}
