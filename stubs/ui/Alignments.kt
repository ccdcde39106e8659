/* Stand-in name for Compose's Alignment constants as ActionIconContent reads them. */
package ui

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val ROW_ALIGNMENT: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val COLUMN_ALIGNMENT: Alignment.Horizontal = Alignment.Start
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val start: Alignment.Horizontal = Alignment.Start
}
