/* Stand-in names for Compose's layout scopes: v_2 = ColumnScope, p1_2 = RowScope (the real interfaces). */
package v

typealias v_2 = androidx.compose.foundation.layout.ColumnScope
typealias p1_2 = androidx.compose.foundation.layout.RowScope
