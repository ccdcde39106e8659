/* Stand-in name for a material-icons getter: hands on to the real icon. */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info

object AppIcons {
    @JvmStatic fun bannerIcon() = Icons.Outlined.Info
}
