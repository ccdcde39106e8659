/* Stand-in names for Compose's Modifier type and the empty Modifier. */
package ui

typealias Modifier = androidx.compose.ui.Modifier

object Modifiers {
    @JvmField val empty: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
