/*
 * A flow whose collection runs a stored suspending block inside a fresh coroutine scope, along
 * with the source flow and buffer settings. create rebuilds it with the same block and source but
 * a new context, capacity and overflow policy.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowBuilder extends AbstractFlow {
    public final SuspendLambda scope;

    public FlowBuilder(Function3 block, Flow flow , CoroutineContext context ,
                       int capacity , BufferOverflow onBufferOverflow) {
        super(flow,context,capacity,onBufferOverflow);
        // The block must be a SuspendLambda; any other Function3 fails with a ClassCastException
        // here.
        this.scope = (SuspendLambda) block;
    }

    @Override
    public final MapValues create(CoroutineContext ctx, int capacity, BufferOverflow onBufferOverflow) {
        // The block is reused as is, so the copies share the same lambda object.
        return new FlowBuilder((Function3) scope, super.flow,  ctx,  capacity, onBufferOverflow);
    }


    @Override
    public final Object collectInto(FlowCollector collector, Continuation continuation) {
        // coroutineScope returns only after the CollectBlock and any children it starts have
        // finished, and a failure in one of them cancels the rest.
        Object result = CoroutineScopeKt.coroutineScope(new CollectBlock(this,collector,null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
