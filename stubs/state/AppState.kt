/* Stand-in name for a library state (internal) whose observers StateMachineBody kind 0 runs in a coroutineScope through tasks.ObjectBlock. */
package state

import kotlinx.coroutines.CoroutineScope

interface AppState {
    /** Runs the state's observers as children of scope; returns when they are done. */
    suspend fun observe(scope: CoroutineScope)
}
