/* Stand-in name for Compose ui's Placeable: the real class. */
package layout

typealias Placeable = androidx.compose.ui.layout.Placeable
