/* Stand-in name for Compose's ImageVector: the real class. */
package vector

typealias IconImage = androidx.compose.ui.graphics.vector.ImageVector
