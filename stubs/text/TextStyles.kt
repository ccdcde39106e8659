/* Stand-in names for Compose's FontWeight constants and FontStyle as ProfileActionButtons reads them. */
package text

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val bold: FontWeight = FontWeight.Bold
}

/** FontStyle(value): 0 normal, 1 italic. */
fun SlantStyle(value: Int): FontStyle = FontStyle(value)
