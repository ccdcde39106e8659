/* Stand-in name for Compose ui-graphics' GraphicsLayerScope: the real interface. */
package r1

typealias i0_2 = androidx.compose.ui.graphics.GraphicsLayerScope
