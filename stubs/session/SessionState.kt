/* Stand-in for an unidentified Compose state whose waiter is a kotlinx.coroutines CompletableDeferred. */
package session

import kotlinx.coroutines.CompletableDeferred

class SessionState {
    var waiter: CompletableDeferred<Unit>? = null
}
