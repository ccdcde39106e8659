package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorAdapter implements FlowCollector {
    public final SendChannel collector;
    public CollectorAdapter(ProducerScope collector) {
        this.collector = collector;
    }
    @Override
    public Object emit(Object value, Continuation continuation) {
        // send suspends while the channel has no room, which applies backpressure. The suspended
        // marker is passed through; any other result becomes Unit.
        Object result = this.collector.send(value,continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
