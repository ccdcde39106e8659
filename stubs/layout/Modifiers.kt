/* Stand-in name for Compose foundation's size modifiers as HeaderContent reads them, Dp as plain numbers: hands on to the real ones. */
package layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Modifiers {
    @JvmField val fillMaxWidth = FillModifier(Modifier.fillMaxWidth())
    @JvmStatic fun width(width: Int) = Modifier.width(width.dp)
}
