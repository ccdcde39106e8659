/*
 * Wraps a continuation so it can carry a different coroutine context while passing every resume
 * straight to the delegate. It exposes the delegate as its caller frame for stack-trace walking
 * but supplies no frame of its own.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class CallerFrameContinuation implements Continuation ,  CoroutineStackFrame {
    public final  Continuation delegate;
    public final  CoroutineContext context;
    public CallerFrameContinuation(Continuation delegate, CoroutineContext ctx) {
        this.delegate = delegate;
        this.context = ctx;
    }
    @Override
    public CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        // The chain continues only when the delegate is itself a stack frame; otherwise it ends
        // here.
        return continuation instanceof CoroutineStackFrame ? (CoroutineStackFrame)continuation : null;
    }
    @Override
    public CoroutineContext getContext() {
        return this.context;
    }
    @Override
    public void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }
    @Override
    public StackTraceElement getStackTraceElement() {
        // No stack element is given, so this wrapper adds no line to a coroutine stack trace.
        return null;
    }



}
