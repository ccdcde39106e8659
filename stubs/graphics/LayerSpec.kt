/* Stand-in for compose-ui's SimpleGraphicsLayerModifier (private): the layer properties its layer block sets. */
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin

/**
 * Holds only these twelve values and applies none of them, unlike the real modifier, which also
 * carries translation, x and y rotation and a render effect, and sets them in its layer block.
 */
class LayerSpec(
    val scaleX: Float,
    val scaleY: Float,
    val alpha: Float,
    val shadowElevation: Float,
    val rotationZ: Float,
    val cameraDistance: Float,
    val transformOrigin: TransformOrigin,
    val shape: Shape,
    val clip: Boolean,
    val ambientShadowColor: Color,
    val spotShadowColor: Color,
    val compositingStrategy: CompositingStrategy,
)
