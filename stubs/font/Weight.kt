/* Stand-in name for Compose's FontWeight as HeaderContent declares it: the real weight in `real` (TextFieldDefaults.text unwraps it). */
package font

import androidx.compose.ui.text.font.FontWeight

class Weight(@JvmField val real: FontWeight) {
    companion object {
        @JvmField val bold = Weight(FontWeight.Bold)
    }
}
