/* Stand-in for compose-ui's ShadowGraphicsLayerElement (Modifier.shadow): the shape, clip and shadow colours its layer block sets. */
package shadow

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

class ShadowSpec(val shape: Shape, val clip: Boolean, val ambientColor: Color, val spotColor: Color)
