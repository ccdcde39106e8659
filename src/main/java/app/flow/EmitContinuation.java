/*
 * Holds the suspended state of a DragState.emit call, with the saved collector and value kept
 * between suspensions.
 */
package app.flow;

import app.account.DragState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final DragState owner;
    public int label;
    public DragState savedCollector;
    public Object value;
    public Object savedValue;
    public EmitContinuation(DragState owner,Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.label |= Integer.MIN_VALUE;
        // The sign bit of label is set before re-entering emit with a null value and this
        // continuation.
        return owner.emit(null, this);
    }
}
