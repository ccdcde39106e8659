/* Stand-in name for Compose's Alignment constants as HeaderContent reads them. */
package app.sync.tasks

import androidx.compose.ui.Alignment

object AlignmentSet {
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}
