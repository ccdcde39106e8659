/* Stand-in name for a material-icons getter: hands on to the real icon. */
package requesticons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HourglassEmpty

object RequestIcons {
    @JvmStatic fun pendingRequests() = Icons.Filled.HourglassEmpty
}
