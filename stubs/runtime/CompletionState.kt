/* Stand-in for the shutdown state of Compose runtime's Recomposer (stateLock, closeCause, its state flow). */
package runtime

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.runtime.Recomposer

class CompletionState {
    val lock = Any()
    var closeCause: Throwable? = null
    val phase = Phase(MutableStateFlow(Recomposer.State.Inactive))

    /** The state flow, with StateFlowImpl.updateState's call form: a null expected value sets unconditionally. */
    class Phase(val flow: MutableStateFlow<Recomposer.State>) {
        fun updateState(expected: Recomposer.State?, next: Recomposer.State): Boolean =
            if (expected == null) { flow.value = next; true } else flow.compareAndSet(expected, next)
    }
}
