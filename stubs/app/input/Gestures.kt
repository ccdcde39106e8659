/* Stand-in name for Compose ui's pointerInput as the menu anchor attaches it: attach(modifier, key, handler), as e2.g0_2.a. */
package app.input

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler

object Gestures {
    @JvmStatic fun attach(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = e2.g0_2.a(modifier, key, handler)
}
