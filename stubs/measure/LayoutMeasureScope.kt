/* Stand-in name for Compose's MeasureScope: the real interface itself. */
package measure

typealias LayoutMeasureScope = androidx.compose.ui.layout.MeasureScope
