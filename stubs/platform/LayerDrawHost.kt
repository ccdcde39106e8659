/* Stand-in for compose-ui's GraphicsLayerOwnerLayer as its record block reads it: the draw block of the layer's content. */
package platform

import androidx.compose.ui.graphics.Canvas
import layers.RenderLayer

class LayerDrawHost(var drawBlock: ((Canvas, RenderLayer?) -> Unit)?)
