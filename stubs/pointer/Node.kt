/* Stand-in name for Compose ui's SuspendingPointerInputModifierNodeImpl: a PointerInputScope that runs its PointerInputEventHandler. */
package pointer

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

interface Node : PointerInputScope {
    val pointerInputHandler: PointerInputEventHandler
}
