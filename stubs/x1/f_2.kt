/* Stand-in name for Compose ui's ImageVector: the real class itself. */
package x1

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
