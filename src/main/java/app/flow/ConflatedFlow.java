/*
 * A flow over a source flow with a context, capacity and overflow policy. create makes a copy with
 * new settings but the same source.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConflatedFlow extends AbstractFlow {

    @Override
    public final MapValues create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // The source flow is kept, and only the context, capacity and overflow policy change.
        return new ConflatedFlow(super.flow, context, capacity, onBufferOverflow);
    }

    @Override
    public final Flow sourceFlow() {
        return super.flow;
    }

    @Override
    public final Object collectInto(FlowCollector collector, Continuation continuation) {
        // Collects the source directly into the given collector, so values pass through without a
        // channel here; a suspension is passed up and completion becomes Unit.
        Object result = super.flow.collect(collector, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public ConflatedFlow(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
    }
}
