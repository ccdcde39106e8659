/* Stand-in name for Compose ui's Density: the real interface. */
package unit

typealias LayoutHost = androidx.compose.ui.unit.Density
