/* Stand-in name for Compose UI's Placeable. */
package drawing

typealias Bounds = androidx.compose.ui.layout.Placeable
