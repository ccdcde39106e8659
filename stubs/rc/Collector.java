/*
 * Stand-in name for the collector kotlinx.coroutines' Flow.first makes (collectWhile's object): it keeps
 * the first value in its ref and stops the flow with AbortFlowException (the project's FlowAbortException).
 */
package rc;

import app.flow.FlowAbortException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.FlowCollector;

public final class Collector implements FlowCollector {
    public final Ref.ObjectRef ref;

    public Collector(Ref.ObjectRef ref) {
        this.ref = ref;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        ref.element = value;
        throw new FlowAbortException(this);
    }
}
