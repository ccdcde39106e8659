/*
 * Stand-ins for the events Compose foundation's DragGestureNode sends on its channel: PackedVelocity is DragDelta (a
 * packed Offset and whether it came from an indirect pointer), FlingEvent is DragStarted (the packed start position).
 */
package motion

class PackedVelocity(val delta: Long, val isIndirect: Boolean)

class FlingEvent(val startPoint: Long)
