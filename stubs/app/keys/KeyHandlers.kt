/* Stand-in name for Compose ui's Modifier.onKeyEvent: attach(modifier, onKeyEvent) is the real one. */
package app.keys

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent

object KeyHandlers {
    @JvmStatic fun attach(modifier: Modifier, onKeyEvent: (KeyEvent) -> Boolean): Modifier = modifier.onKeyEvent(onKeyEvent)
}
