/* Stand-in name for material-ripple's RippleNode (internal): presses it draws (addPress) or queues until it has a size, its state layer (layers.HighlightLayer), bounded and its rippleAlpha. */
package ripple

import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import layers.HighlightLayer

abstract class RippleEffectNode : Modifier.Node(), DrawModifierNode {
    abstract val hasValidSize: Boolean
    abstract val bounded: Boolean
    abstract val alphaSource: Any?
    @JvmField val pendingPresses = MutableObjectList<PressInteraction>()
    @JvmField var highlightLayer: HighlightLayer? = null

    abstract fun addPress(press: PressInteraction)
}
