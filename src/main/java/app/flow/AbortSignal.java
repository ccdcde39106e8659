/*
 * A cancellation exception that never records a stack trace. Kind 0 sets a new empty array, and
 * any other kind sets the shared StackTraceHolder.EMPTY.
 */
package app.flow;

import java.util.concurrent.CancellationException;

import p.StackTraceHolder;

public final class AbortSignal extends CancellationException {
    public final int kind;
    public AbortSignal(String msg, int kind) {
        super(msg);
        this.kind = kind;
    }
    @Override
    public final Throwable fillInStackTrace() {
        switch(kind){
            case 0: {
                // Returning this without calling the superclass skips the cost of walking the
                // stack whenever one is thrown.
                this.setStackTrace(new StackTraceElement[0]);
                return this;
            }
            default:{
                this.setStackTrace(StackTraceHolder.EMPTY);
                return this;
            }
        }

    }
}
