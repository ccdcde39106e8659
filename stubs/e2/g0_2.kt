/* Stand-in name for Compose ui's SuspendingPointerInputFilterKt: a(modifier, key, handler) = pointerInput(key, handler). */
package e2

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

object g0_2 {
    @JvmStatic fun a(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier =
        modifier.pointerInput(key) { with(handler) { invoke() } }
}
