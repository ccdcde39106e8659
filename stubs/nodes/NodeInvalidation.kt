/* Stand-in name for Compose ui's node invalidation helpers: invalidateDraw of a draw node, invalidateMeasurement of a layout node. */
package nodes

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement

object NodeInvalidation {
    @JvmStatic fun requestRedraw(node: DrawModifierNode) = node.invalidateDraw()

    @JvmStatic fun requestUpdate(node: LayoutModifierNode) = node.invalidateMeasurement()
}
