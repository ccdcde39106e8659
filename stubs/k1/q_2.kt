/* Stand-in name for Compose ui's Modifier type: the real interface. */
package k1

typealias q_2 = androidx.compose.ui.Modifier
