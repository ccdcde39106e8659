package app.ui;

import kotlin.Unit;
import yb.a_2;
import yb.c_2;

/**
 * Both kinds pass message to callback unchanged, so the kind has no effect. The callback's
 * return value is dropped.
 */
public final class InvokeWithStringAction implements a_2 {
    public final c_2 callback;
    public final String message;
    public final int kind;

    public InvokeWithStringAction(c_2 callback, String message, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
        }
    }
}
