/* Stand-in name for Compose ui-graphics' Brush: the real class. */
package r1

typealias n_2 = androidx.compose.ui.graphics.Brush
