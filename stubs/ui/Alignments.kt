/* Stand-in name for Compose's Alignment constants as ContentLambda reads them. */
package ui

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val start: Alignment.Horizontal = Alignment.Start
}
