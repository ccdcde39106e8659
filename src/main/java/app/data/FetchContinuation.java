/*
 * Holds the suspended state of a ResultProcessor.fetch call, with the processor and label kept
 * between suspensions.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final ResultProcessor owner;
    public Object value;
    public ResultProcessor processor;
    public int label;

    @Override
    public final Object invokeSuspend(Object s) {
        this.value = s;
        // The sign bit of label is set on each resume before fetch is re-entered with this same
        // object and the value just stored.
        label |= 0x80000000;
        return owner.fetch(this);
    }

    public FetchContinuation(ResultProcessor owner,ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
