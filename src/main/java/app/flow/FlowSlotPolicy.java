/*
 * Decides for a slot whether to emit and which continuations to resume.
 */
package app.flow;

import kotlin.coroutines.Continuation;

public abstract class FlowSlotPolicy {
    public abstract Continuation[] collectContinuations(SlotState slot);
    public abstract boolean shouldEmit(SlotState slot);
}
