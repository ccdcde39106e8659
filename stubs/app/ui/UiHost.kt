/* Stand-in names for Compose's Modifier as AccessibilityAwareBox names it: UiHost the type, EmptyUiHost the empty Modifier. */
package app.ui

typealias UiHost = androidx.compose.ui.Modifier

typealias EmptyUiHost = androidx.compose.ui.Modifier.Companion
