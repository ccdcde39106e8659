/* Stand-in name for Material3's Switch ThumbNode (internal): its interaction source and pressed flag; a changed flag remeasures it (NodeInvalidation.requestUpdate). */
package material

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutModifierNode

abstract class PressAwareNode : Modifier.Node(), LayoutModifierNode {
    abstract val source: InteractionSource
    @JvmField var isPressed: Boolean = false
}
