/* Stand-in name for Compose ui's AccessibilityAction: the real class. */
package s2

typealias a_2<T> = androidx.compose.ui.semantics.AccessibilityAction<T>
