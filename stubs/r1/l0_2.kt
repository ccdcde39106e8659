/* Stand-in name for Compose's Shape type. */
package r1

typealias l0_2 = androidx.compose.ui.graphics.Shape
