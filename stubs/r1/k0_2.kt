/* Stand-in name for Compose ui-graphics' Shadow: the real class. */
package r1

typealias k0_2 = androidx.compose.ui.graphics.Shadow
