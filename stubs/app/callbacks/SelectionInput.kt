/* Stand-in name for Compose ui's PointerEvent as compiled code reads it, holding the real one: changes (as ItemSpecs) and type (PointerEventType's int). */
package app.callbacks

import androidx.compose.ui.input.pointer.PointerEvent

class SelectionInput(val real: PointerEvent) {
    val changes: List<ItemSpec> get() = real.changes.map(::ItemSpec)
    // PointerEventType is a value class over its int, whose hash code is that int.
    val type: Int get() = real.type.hashCode()
}
