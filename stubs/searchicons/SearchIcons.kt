/* Stand-in name for a material-icons getter: hands on to the real icon. */
package searchicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search

object SearchIcons {
    @JvmStatic fun search() = Icons.Filled.Search
}
