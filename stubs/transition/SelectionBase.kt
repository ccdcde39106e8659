/* Stand-in for a Compose animation Transition as AnimatedVisibility reads it: its current state and its target state as a State. */
package transition

import androidx.compose.runtime.State

interface SelectionBase {
    fun currentState(): Any?
    val targetState: State<Any?>
}
