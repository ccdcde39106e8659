/* Stand-in for the base of Compose foundation's drag-detection phases (DragGestureNode's DragDetectionState); its pack is the Velocity(x, y) builder as compiled code calls it, giving the real Velocity's packed value. */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // Velocity.packedValue is internal

package nav

import androidx.compose.ui.unit.Velocity

abstract class DragDetectionState {
    companion object {
        @JvmStatic fun pack(x: Float, y: Float): Long = Velocity(x, y).packedValue
    }
}
