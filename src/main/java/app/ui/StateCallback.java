/*
 * Calls S() on the stored j_2 once per invocation, whatever the kind, and returns Unit.
 */
package app.ui;

import d.j_2;
import kotlin.Unit;
import yb.a_2;

public final class StateCallback implements a_2 {
    public final j_2 sheetState;
    public final int kind;

    /**
     * sheetState is not checked, so invoke throws NullPointerException if it is null.
     */
    public StateCallback(j_2 sheetState, int kind) {
        this.kind = kind;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.sheetState.S();
                break;
            case 1:
                this.sheetState.S();
                break;
            default:
                this.sheetState.S();
                break;
        }
        return Unit.INSTANCE;
    }
}
