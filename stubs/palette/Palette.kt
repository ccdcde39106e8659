/* Stand-in name for Compose's FontWeight constants as ProfileHeaderContent reads them (secondary = Medium). */
package palette

import androidx.compose.ui.text.font.FontWeight

object Palette {
    @JvmField val secondary: FontWeight = FontWeight.Medium
}
