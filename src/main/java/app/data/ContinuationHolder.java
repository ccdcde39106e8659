/*
 * Holds the suspended state of a PostProcessor.load call: the input, collector and label are kept
 * here between suspensions, and each resume re-enters load with this same object.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import rc.Collector;

public final class ContinuationHolder extends ContinuationImpl {
    public Object input;
    public Collector collector;
    public int label;
    public ContinuationHolder(PostProcessor owner,ContinuationImpl completion){ super(completion); this.owner = owner; }

    public final PostProcessor owner;
    public Object result;

    @Override
    public final Object invokeSuspend(Object s) {
        this.result = s;
        // Sets the sign bit of label after storing the resumed value, then hands this instance
        // back to load instead of building a new one.
        label |= 0x80000000;
        return owner.load(this);
    }
}
