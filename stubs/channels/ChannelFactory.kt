/* Stand-in name for a material-icons getter (the editor's bullet-list button): the real icon. */
package channels

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.FormatListBulleted

object ChannelFactory {
    @JvmStatic fun bulletList() = Icons.AutoMirrored.Filled.FormatListBulleted
}
