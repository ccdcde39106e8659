/* Stand-in name for Compose's Density as AccessibilityAwareBox names it. */
package app.units

typealias LayoutHost = androidx.compose.ui.unit.Density
