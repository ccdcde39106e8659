/* Stand-in for a compose-ui node that a NodeTracker follows: a pending handle that is released (disposed) when it stops being tracked. */
package app.input

import kotlinx.coroutines.DisposableHandle

open class InputNode {
    var pendingState: DisposableHandle? = null

    fun release(state: DisposableHandle) {
        state.dispose()
    }
}
