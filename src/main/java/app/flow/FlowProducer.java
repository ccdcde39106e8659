/*
 * A flow that can make a new flow for a given context, capacity and overflow policy.
 */
package app.flow;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface FlowProducer extends Flow {
    Flow createFlow(CoroutineContext context, int capacity, BufferOverflow bufferOverflow);
}
