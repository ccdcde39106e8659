/*
 * Holds the suspended state of a PostCoordinator.save call between suspensions.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public SaveContinuation(PostCoordinator owner,ContinuationImpl completion){ super(completion); this.owner = owner; }
    public final PostCoordinator owner;

    @Override
    public final Object invokeSuspend(Object s) {
        this.value = s;
        label |= 0x80000000;
        // On resume only this continuation is passed; the first argument is null, and the label's
        // sign bit is set just before.
        return owner.save(null, this);
    }
}
