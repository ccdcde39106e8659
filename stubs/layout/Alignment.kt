/* Stand-in name for Compose foundation's Arrangement.spacedBy, Dp as a plain number, as ProfileHeaderContent calls it. */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object Alignment {
    @JvmStatic fun vertical(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
