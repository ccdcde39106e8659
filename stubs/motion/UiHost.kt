/*
 * Stand-in for the Compose foundation gesture node (DragGestureNode) that ReferenceAdapter variants 1 and 2 are bound
 * to and FlingController detects drags for: node.scope() is the real Modifier.Node's coroutineScope; orientation the
 * node's drag orientation, dispatch sends a drag event to the node's event channel, canStartDrag its canDrag check.
 */
package motion

import androidx.compose.ui.Modifier
import app.callbacks.InputRequest
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.gestures.Orientation

interface UiHost {
    val node: GestureNode
    val orientation: Orientation?
    fun dispatch(event: Any)
    fun canStartDrag(request: InputRequest): Boolean
}

abstract class GestureNode : Modifier.Node() {
    fun scope(): CoroutineScope = coroutineScope
}
