/* Stand-in for the Compose foundation gesture node that ReferenceAdapter variants 1 and 2 are bound to: node.scope() is the real Modifier.Node's coroutineScope. */
package motion

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

interface UiHost {
    val node: GestureNode
}

abstract class GestureNode : Modifier.Node() {
    fun scope(): CoroutineScope = coroutineScope
}
