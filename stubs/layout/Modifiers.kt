/* Stand-in name for Compose foundation's size modifiers as HeaderContent and ProfileActionButtons read them, Dp as plain numbers: hands on to the real ones. */
package layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Modifiers {
    @JvmField val fillMaxWidth = FillModifier(Modifier.fillMaxWidth())
    @JvmStatic fun width(width: Int) = Modifier.width(width.dp)
    @JvmStatic fun size(modifier: Modifier, size: Int) = modifier.size(size.dp)
}
