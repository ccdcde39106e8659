/* Stand-in name for Compose's empty Modifier. */
package ui

object Modifiers {
    @JvmField val empty: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
