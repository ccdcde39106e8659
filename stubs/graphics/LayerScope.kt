/*
 * Stand-in for compose-ui's ReusableGraphicsLayerScope as compiled layer blocks set it: holds the real scope and
 * hands every property on to it; changedFlags and graphicsDensity go through bridges.LayerScopeFields.
 */
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.Density
import bridges.LayerScopeFields

class LayerScope(val real: GraphicsLayerScope) {
    var scaleX: Float by real::scaleX
    var scaleY: Float by real::scaleY
    var alpha: Float by real::alpha
    var shadowElevation: Float by real::shadowElevation
    var rotationZ: Float by real::rotationZ
    var cameraDistance: Float by real::cameraDistance
    var transformOrigin: TransformOrigin by real::transformOrigin
    var shape: Shape by real::shape
    var clip: Boolean by real::clip
    var ambientShadowColor: Color by real::ambientShadowColor
    var spotShadowColor: Color by real::spotShadowColor
    var compositingStrategy: CompositingStrategy by real::compositingStrategy

    var changedFlags: Int
        get() = LayerScopeFields.changedFlags(real)
        set(value) = LayerScopeFields.setChangedFlags(real, value)

    val graphicsDensity: LayerDensity get() = LayerDensity(LayerScopeFields.graphicsDensity(real))
}

/** The layer's Density, read as density(). */
class LayerDensity(val real: Density) {
    fun density(): Float = real.density
}
