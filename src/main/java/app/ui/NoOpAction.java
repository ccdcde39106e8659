/*
 * Click callback that does nothing and returns Unit. The two shared instances differ only in
 * caseIndex, which invoke never reads.
 */
package app.ui;

import kotlin.Unit;
import functions.ClickCallback;

public final class NoOpAction implements ClickCallback {
    public final int caseIndex;

    public static final NoOpAction NO_OP = new NoOpAction(0);
    public static final NoOpAction NO_OP_ALT = new NoOpAction(1);

    public NoOpAction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
