/*
 * Turns flow emissions into sends on a producer's channel, so each emitted value suspends until
 * the channel accepts it.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorAdapter implements FlowCollector {
    public final SendChannel channel;
    public CollectorAdapter(ProducerScope channel) {
        this.channel = channel;
    }
    @Override
    public Object emit(Object value, Continuation continuation) {
        Object result = this.channel.send(value,continuation);
        // Passes the suspended marker up so the caller suspends too; any completed send is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
