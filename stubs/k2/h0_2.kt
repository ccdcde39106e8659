/* Stand-in name for Compose ui-graphics' ContentDrawScope: the real interface. */
package k2

typealias h0_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope
