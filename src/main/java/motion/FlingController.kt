/*
 * Follows a drag along the host's orientation and turns pointer movement into dispatched velocity
 * and fling events. resetState, startFling and startDrag each reuse a cached state object,
 * creating it once, and make it currentState. trackMove and finishDrag share lastPosition,
 * accumulatedDelta, the velocity tracker and a buffer of up to three packed offsets. trackMove
 * corrects each sample for movement of the host within the root and dispatches the average of the
 * buffered offsets. trackMove needs velocityTracker to be set first, as finishDrag does, because
 * getVelocityTracker throws while it is null.
 */
package motion

import app.callbacks.InputRequest
import sampling.SampleBuffer
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import layout.ViewConfig
import collection.LongList
import androidx.collection.MutableScatterSet
import errors.Errors
import geometry.Offsets
import nav.DragDetectionState
import tracking.MotionUtil
import velocity.VelocityTracker
import kotlin.math.abs
import androidx.compose.foundation.gestures.Orientation

class FlingController(val host: UiHost) {
    var moveState: MoveState? = null
    var currentState: DragDetectionState? = null
    var startState: StartState? = null
    var dragState: DragState? = null
    var flingState: FlingState? = null
    var clockState: ClockState? = null
    var velocityTracker: VelocityTracker? = null

    // Two packed NaN floats: no position recorded yet
    var lastPosition: Long = 9205357640488583168L
    /**
     * Running sum of the host's root-position shifts between moves, passed with each sample;
     * finishDrag resets it to zero.
     */
    var accumulatedDelta: Long = 0L
    val positionBuffer = SampleBuffer(5, false).apply { storage = MutableScatterSet<Any?>() }
    /**
     * Holds up to three packed offsets that trackMove averages.
     */
    val velocityBuffer = SampleBuffer(6, false).apply { storage = LongList() }

    /**
     * Reuses moveState when it exists and clears its status and consumed flag each time before
     * making it current.
     */
    fun resetState() {
        val state = moveState ?: MoveState().also {
            it.status = TrackingStatus.NotInitialized
            it.consumed = false
            moveState = it
        }
        state.status = TrackingStatus.NotInitialized
        state.consumed = false
        currentState = state
    }

    fun startFling(event: PointerInputChange, timestamp: Long, clock: ClockState) {
        val cs = flingState ?: FlingState().also {
            it.event = null
            it.timestamp = Long.MAX_VALUE
            flingState = it
        }
        cs.event = event
        cs.timestamp = timestamp
        // Starting a fling zeroes the offset of the clock passed in.
        clock.offset = 0L
        currentState = cs
    }

    fun startDrag(event: PointerInputChange, timestamp: Long, initialOffset: Long = 0L) {
        val cs = dragState ?: DragState().also {
            it.event = null
            it.timestamp = Long.MAX_VALUE
            it.settled = false
            dragState = it
        }
        cs.event = event
        cs.timestamp = timestamp
        val clk = clockState
        // The clock is created once, but its orientation and offset are refreshed on every drag
        // start, so a change to the host's orientation is picked up.
        clockState = (clk ?: ClockState(host.orientation)).apply {
            orientation = host.orientation
            offset = initialOffset
        }
        cs.settled = false
        currentState = cs
    }

    @JvmName("requireVelocityTracker") // the property's getter has the JVM name getVelocityTracker
    fun getVelocityTracker(): VelocityTracker {
        return velocityTracker ?: throw IllegalArgumentException("Velocity Tracker not initialized.")
    }

    fun trackMove(event: PointerInputChange, pass: PointerEvent, offset: Long) {
        val position = ViewConfig.coordinatesOf(host).positionInRoot(0L)
        // Only a real move after the first recorded position adds to accumulatedDelta; e.g. last
        // (10,20) and now (10,25) add (0,5).
        if (!Offsets.areEqual(lastPosition, 9205357640488583168L) && !Offsets.areEqual(position, lastPosition)) {
            val delta = Offsets.subtract(position, lastPosition)
            accumulatedDelta = Offsets.add(accumulatedDelta, delta)
        }
        lastPosition = position

        // The offset packs two floats: the high half for horizontal, the low half for vertical
        val axisVal = Float.fromBits(
            (if (host.orientation == Orientation.Vertical) offset and 0xFFFFFFFFL else offset shr 32).toInt()
        )
        // A move of 2.0 or less along the axis records nothing and dispatches nothing.
        if (abs(axisVal) > 2.0f) {
            val velocity = getVelocityTracker()
            MotionUtil.addSample(velocity, event, host.orientation, pass, positionBuffer, accumulatedDelta)
            val buf = velocityBuffer
            val dragValues = buf.storage as LongList
            val size = dragValues.size
            // Offsets are appended until three are stored; after that writeIndex overwrites them
            // in turn, oldest first.
            if (size == 3) {
                val index = buf.writeIndex++
                if (index < 0 || index >= size) {
                    Errors.throwIndexOutOfBounds("Index must be between 0 and size")
                    throw NullPointerException()
                }
                dragValues.content[index] = offset
            } else {
                dragValues.add(offset)
            }
            // Wraps the write position so the fourth value replaces the first.
            if (buf.writeIndex == 3) {
                buf.writeIndex = 0
            }
            val values = dragValues.content
            var sumPrimary = 0f
            var sumSecondary = 0f
            // Each half is averaged on its own over the stored values; e.g. vertical halves 3, 6
            // and 9 average 6.
            for (i in 0 until dragValues.size) {
                val v = values[i]
                sumSecondary += Float.fromBits((v shr 32).toInt())
                sumPrimary += Float.fromBits((v and 0xFFFFFFFFL).toInt())
            }
            val avgSecondary = sumSecondary / dragValues.size.toFloat()
            val avgPrimary = sumPrimary / dragValues.size.toFloat()
            // Dispatches the two averages repacked into one Long with the same layout the offsets
            // use.
            host.dispatch(
                PackedVelocity(
                    (avgSecondary.toRawBits().toLong() shl 32) or (avgPrimary.toRawBits().toLong() and 0xFFFFFFFFL),
                    true
                )
            )
        }
    }

    fun finishDrag(initialPointer: PointerInputChange, finalPointer: PointerInputChange, pass: PointerEvent, endOffset: Long) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker(7)
        }
        accumulatedDelta = 0L
        val tracker = getVelocityTracker()
        // The sample is taken with accumulatedDelta just reset to zero.
        MotionUtil.addSample(tracker, initialPointer, host.orientation, pass, positionBuffer, accumulatedDelta)
        val finalOffset = MotionUtil.pointerPosition(finalPointer, host.orientation, pass)
        val totalDelta = Offsets.subtract(finalOffset, endOffset)
        // The FlingEvent and the refresh of lastPosition both happen only when the host allows it.
        val allowed = host.canStartDrag(InputRequest(1))
        if (allowed) {
            lastPosition = ViewConfig.coordinatesOf(host).positionInRoot(0L)
            host.dispatch(FlingEvent(totalDelta))
        }
        // The buffer is emptied whether or not a fling was sent, so the next drag averages from
        // scratch.
        val buf = velocityBuffer
        buf.writeIndex = 0
        val dragValues = buf.storage as LongList
        dragValues.size = 0
    }
}
