/* Stand-in for Compose foundation's ContentInViewNode.Request: the bounds to bring into view and the caller's continuation. */
package motion

import kotlin.coroutines.Continuation

class ViewRequest(val bounds: () -> Any?, val continuation: Continuation<Unit>)
