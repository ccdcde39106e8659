/*
 * A cancellation exception that carries the collector that aborted a flow and records no stack
 * trace.
 */
package app.flow;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowAbortException extends CancellationException {
    public final transient Object result;
    public FlowAbortException(FlowCollector owner) {
        super("Flow was aborted, no more elements needed");
        // The field is transient, so the collector is left out if the exception is serialized.
        this.result = owner;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // An empty trace stands in for capturing the stack.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
