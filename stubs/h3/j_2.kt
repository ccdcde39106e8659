/* Stand-in name for Compose ui-unit's IntOffset: the real class (its packed value, a, in c0/Members.kt). */
package h3

typealias j_2 = androidx.compose.ui.unit.IntOffset
