/* Stand-in for Compose foundation's TouchSlopDetector: the drag orientation and the pointer movement gathered so far (a packed Offset). */
package motion

import androidx.compose.foundation.gestures.Orientation

class ClockState(var orientation: Orientation?) {
    var offset: Long = 0L
}
