/*
 * Stand-ins for the phases of Compose foundation's drag detection (DragGestureNode's DragDetectionState, nav.DragDetectionState
 * here): MoveState awaits the down (whether touch slop is still to be set up, and whether the down was consumed),
 * DragState awaits touch slop and FlingState the gesture pick-up (the down change and the tracked pointer's id, none
 * being Long.MAX_VALUE), StartState the drag itself.
 */
package motion

import nav.DragDetectionState
import androidx.compose.ui.input.pointer.PointerInputChange

enum class TrackingStatus { NotInitialized }

class MoveState : DragDetectionState() {
    var status: TrackingStatus = TrackingStatus.NotInitialized
    var consumed = false
}

class DragState : DragDetectionState() {
    var event: PointerInputChange? = null
    var timestamp: Long = Long.MAX_VALUE
    var settled = false
}

class FlingState : DragDetectionState() {
    var event: PointerInputChange? = null
    var timestamp: Long = Long.MAX_VALUE
}

class StartState : DragDetectionState()
