/* Stand-in name for Compose ui-graphics' ColorProducer: the real interface. */
package q0

typealias a6_2 = androidx.compose.ui.graphics.ColorProducer
