/*
 * Stand-in name for kotlinx.coroutines' ChannelFlowOperator (internal), as ConflatedFlow and
 * FlowBuilder extend it: a ChannelFlow over an upstream flow whose producer collects through
 * collectInto; sourceFlow is its dropChannelOperators.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.SendingCollector;

/**
 * Unlike ChannelFlowOperator, collect keeps ChannelFlow's, so even an OPTIONAL_CHANNEL capacity
 * goes through a produced channel, never straight to the upstream.
 */
public abstract class AbstractFlow extends MapValues {
    public final Flow flow;

    public AbstractFlow(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.flow = flow;
    }

    public abstract Object collectInto(FlowCollector collector, Continuation continuation);

    public Flow sourceFlow() {
        return null;
    }

    @Override
    public Flow dropChannelOperators() {
        return sourceFlow();
    }

    @Override
    protected Object collectTo(ProducerScope scope, Continuation continuation) {
        return collectInto(new SendingCollector(scope), continuation);
    }
}
