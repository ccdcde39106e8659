/* Stand-in name for Compose ui's PointerInputChange: the real class. */
package pointer

typealias PointerEvent = androidx.compose.ui.input.pointer.PointerInputChange
