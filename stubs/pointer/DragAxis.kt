/* Stand-in name for Compose ui's PointerEvent (the whole pass a change belongs to): the real class. */
package pointer

typealias DragAxis = androidx.compose.ui.input.pointer.PointerEvent
