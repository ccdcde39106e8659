/* Stand-in name for a material-icons getter: hands on to the real icon. */
package reporticons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flag

object ReportIcons {
    @JvmStatic fun noReports() = Icons.Filled.Flag
}
