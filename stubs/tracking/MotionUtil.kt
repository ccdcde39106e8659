/*
 * Stand-in name for Compose's velocity-tracking helpers as the drag detection calls them: addSample adds a change's
 * historical and current positions, moved by the node's offset (packed), to the real VelocityTracker
 * (addPointerInputChange with an offset); pointerPosition is the change's packed position. The orientation, the
 * pointer pass and the sample buffer are not needed by the real tracker.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // Offset's packed constructor and value are internal

package tracking

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import sampling.SampleBuffer
import velocity.VelocityTracker

object MotionUtil {
    @OptIn(ExperimentalComposeUiApi::class)
    @JvmStatic
    fun addSample(tracker: VelocityTracker, change: PointerInputChange, orientation: Orientation?, pass: PointerEvent?, buffer: SampleBuffer, offset: Long) {
        val nodeOffset = Offset(offset)
        // Unlike VelocityTracker.addPointerInputChange, a change that is a new press does not
        // reset the tracker here, so samples from earlier gestures stay in it.
        change.historical.forEach { tracker.real.addPosition(it.uptimeMillis, it.position + nodeOffset) }
        tracker.real.addPosition(change.uptimeMillis, change.position + nodeOffset)
    }

    @JvmStatic
    fun pointerPosition(change: PointerInputChange, orientation: Orientation?, pass: PointerEvent?): Long = change.position.packedValue
}
