/* Stand-in name for Compose's empty Modifier: the real companion. */
package modifier

import androidx.compose.ui.Modifier

object ModifierRoot {
    @JvmField val empty: Modifier = Modifier
}
