/*
 * Stand-in for the menu anchor's key handler: Enter, the numeric-pad Enter or the D-pad centre, when released,
 * runs the expand action like a click; other keys pass on.
 */
package app.callbacks

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import app.runtime.MutableState2

class ExpandToggle(
    private val onClick: () -> Unit,
    private val expanded: Boolean,
    private val expandedState: MutableState2,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyUp) return false
        return when (event.key) {
            Key.Enter, Key.NumPadEnter, Key.DirectionCenter -> {
                onClick()
                true
            }
            else -> false
        }
    }
}
