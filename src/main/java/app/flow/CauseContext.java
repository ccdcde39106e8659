/*
 * A coroutine context that carries a Throwable alongside another context. fold, get, plus and
 * minusKey all pass straight to the delegate, so the cause is reachable only through the field and
 * never as a context element.
 */
package app.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CauseContext implements CoroutineContext {
    public final Throwable cause;

    public final CoroutineContext delegate;

    public CauseContext(Throwable cause,  CoroutineContext delegate) {
        this.delegate = delegate;
        this.cause = cause;
    }
    @Override
    public Object fold(Object initial, Function2 operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.delegate.get(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // The result comes from the delegate alone, so adding a context drops this wrapper and its
        // cause.
        return this.delegate.plus(context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.delegate.minusKey(key);
    }
}
