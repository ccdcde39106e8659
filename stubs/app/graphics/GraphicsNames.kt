/*
 * Stand-in names for Compose graphics as AccessibilityAwareBox names them: PackedLong(packed)
 * is the TransformOrigin with that packed value (PackedLong.Default = TransformOrigin.Center's), through the value
 * class's own box-impl.
 */
package app.graphics

import androidx.compose.ui.graphics.TransformOrigin
import bridges.ValueBoxes

object PackedLong {
    @JvmField val Default: Long = ValueBoxes.unbox(TransformOrigin.Center as Any) as Long
}

fun PackedLong(packedValue: Long): TransformOrigin = ValueBoxes.box(TransformOrigin::class.java, packedValue)
