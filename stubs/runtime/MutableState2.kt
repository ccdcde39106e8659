/* Stand-in name for Compose runtime's MutableState, as the renamed classes name it: a real snapshot state (mutableStateOf) under an interface of this name, so the casts hold. */
package runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

interface MutableState2<T> : MutableState<T> {
    companion object {
        /** mutableStateOf(value), typed as this interface. */
        @JvmStatic
        fun <T> of(value: T): MutableState2<T> = SnapshotState2(mutableStateOf(value))

        /** [state] under this interface: itself when it is one, else a view that reads and writes it. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> view(state: MutableState<T>): MutableState2<T> = state as? MutableState2<T> ?: SnapshotState2(state)
    }
}

private class SnapshotState2<T>(real: MutableState<T>) : MutableState2<T>, MutableState<T> by real
