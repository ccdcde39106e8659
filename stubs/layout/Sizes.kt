/* Stand-in name for Compose's size modifiers, with Dp as plain numbers: hands on to the real ones. */
package layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Sizes {
    @JvmField val fillMaxWidth: Modifier = Modifier.fillMaxWidth()
    @JvmStatic fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)
    @JvmStatic fun width(width: Int) = Modifier.width(width.dp)
    @JvmStatic fun size(modifier: Modifier, size: Int) = modifier.size(size.dp)
}
