/* Stand-in name for Compose ui's SemanticsPropertyReceiver: the real interface. */
package s2

typealias y_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
