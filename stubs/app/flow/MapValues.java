/* Stand-in name for kotlinx.coroutines' ChannelFlow, the type AbstractFlow.create gives; the real one does the work. */
package app.flow;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public abstract class MapValues extends ChannelFlow {
    public MapValues(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
    }
}
