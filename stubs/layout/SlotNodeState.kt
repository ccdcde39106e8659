/* Stand-in for Compose ui's LayoutNodeSubcompositionsState.NodeState (a library internal): whether the slot is active, its composition (the real ReusableComposition), and its force-recompose flag. */
package layout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReusableComposition

interface SlotNodeState {
    val active: MutableState<Boolean>
    val composition: ReusableComposition?
    var forceRecompose: Boolean
}
