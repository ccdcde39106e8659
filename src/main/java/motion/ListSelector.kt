/*
 * Feeds pointer changes into an event channel and turns them into a drag followed by a velocity
 * report. shouldSelect is the producer: it sends a Bounds for each historical and current position
 * whose projection has a nonzero magnitude, and also the current one when the input type is 12.
 * collectVelocity is the consumer: it seeds two float series with the start, merges the events
 * firstItem gathers, runs the drag and then passes the estimated velocity to onDragStopped.
 */
package motion

import app.account.FlowBlock
import app.account.ScopeAction
import app.callbacks.ItemRange
import app.callbacks.ItemSpec
import app.callbacks.SelectionInput
import app.crash.report.FlowBuilder
import dispatch.ReferenceAdapter
import series.FloatSeries
import androidx.compose.ui.unit.Density
import units.PackedOffset
import kotlinx.coroutines.Job
import channels.ChannelResult
import channels.EventChannel
import factory.ChannelFactory
import nav.DragDetectionState

class ListSelector(viewScope: ViewScope, onScrollStopped: ReferenceAdapter, density: Density) : SelectionBase(viewScope, onScrollStopped, density) {
    var job: Job? = null
    val events: EventChannel = ChannelFactory.create(Int.MAX_VALUE, 6, null)

    suspend fun collectVelocity(receiver: ViewScope, initialPosition: Bounds) {
        val motionOwner = velocityTracker
        val posOwner = motionOwner.xTracker as FloatSeries
        val velOwner = motionOwner.yTracker as FloatSeries
        val startTime = initialPosition.time
        val startVel = initialPosition.position
        // The high half of the packed position feeds the first series and the low half the second,
        // both at startTime.
        posOwner.addSample(Float.fromBits((startVel shr 32).toInt()), startTime)
        velOwner.addSample(Float.fromBits((startVel and 0xFFFFFFFFL).toInt()), startTime)

        var accum = initialPosition
        val first = firstItem(events)
        if (first != null) {
            val time = first.time
            val vel = first.position
            posOwner.addSample(Float.fromBits((vel shr 32).toInt()), time)
            velOwner.addSample(Float.fromBits((vel and 0xFFFFFFFFL).toInt()), time)
            // Folds the gathered events into the start bounds so the drag begins from the combined
            // value.
            accum = accum.merge(first)
        }

        drag(ScopeAction(this, receiver, accum, null, 5))

        // Both series are estimated with Float.MAX_VALUE as the limit, then packed into one
        // offset.
        onDragStopped(PackedOffset(DragDetectionState.pack(posOwner.calculate(Float.MAX_VALUE), velOwner.calculate(Float.MAX_VALUE))))
    }

    fun shouldSelect(request: SelectionInput): Boolean {
        val spec = (request.changes as List<*>).firstOrNull() as ItemSpec?
        var sent: Boolean
        if (spec != null) {
            val ranges = spec.history ?: emptyList()
            val count = ranges.size
            sent = false
            for (index in 0 until count) {
                val range = ranges[index] as ItemRange
                val position = range.position xor -0x7fffffff80000000L
                if (viewScope.magnitude(viewScope.project(position)) != 0.0f) {
                    // sent turns true once any send returns something other than a ChannelResult
                    // and then stays true.
                    sent = events.trySend(Bounds(position, range.uptime, false)) !is ChannelResult || sent
                }
            }
            val position = spec.position xor -0x7fffffff80000000L
            // Type 12 pushes the current position through even at zero magnitude and marks it
            // final.
            val isFinal = request.type == 12
            if (viewScope.magnitude(viewScope.project(position)) != 0.0f || isFinal) {
                sent = events.trySend(Bounds(position, spec.uptime, isFinal)) !is ChannelResult || sent
            }
        } else {
            sent = false
        }
        val fallback = startImmediately
        // startImmediately makes the answer true even when nothing was sent.
        return sent || fallback
    }

    companion object {
        // Combines every event the channel yields into one
        fun firstItem(channel: EventChannel): Bounds? {
            val source = FlowSource(channel, 1)
            var merged: Bounds? = null
            val flow = FlowBuilder.buildIterator(FlowBlock(source, null, 2))
            while (flow.hasNext()) {
                var next = flow.next() as Bounds
                // Each later event is merged onto the running result; with no events the result
                // stays null.
                if (merged != null) {
                    next = merged.merge(next)
                }
                merged = next
            }
            return merged
        }
    }
}
