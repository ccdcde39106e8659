/* Stand-in name for Compose ui's Placeable: the real class. */
package i2

typealias h1_2 = androidx.compose.ui.layout.Placeable
