/* Stand-in name for Compose's FontWeight constants as ActionIconContent reads them. */
package fontweights

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    /** A notification row's title. */
    @JvmField val TITLE: FontWeight = FontWeight.Bold
}
