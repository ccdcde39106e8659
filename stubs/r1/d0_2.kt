/* Stand-in name for Compose ui-graphics' Outline.Generic: the real class. */
package r1

typealias d0_2 = androidx.compose.ui.graphics.Outline.Generic
