/* Stand-in name for Compose ui's Alignment.Vertical type: the real interface. */
package k1

typealias h = androidx.compose.ui.Alignment.Vertical
