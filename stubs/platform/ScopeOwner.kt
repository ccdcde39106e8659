/* Stand-in for an unidentified library holder of a coroutine scope. */
package platform

import kotlinx.coroutines.CoroutineScope

interface ScopeOwner {
    val scope: CoroutineScope
}
