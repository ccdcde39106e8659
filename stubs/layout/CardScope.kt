/* Stand-in name for Compose's ColumnScope, the receiver of a card's content. */
package layout

typealias CardScope = androidx.compose.foundation.layout.ColumnScope
