/*
 * Restartable wrapper that re-invokes AccountScreensKt.toggleItem with the arguments captured at
 * construction; the incoming changed value is only unboxed.
 */
package app.ui;

import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUpdater;

public final class ForwardingContent implements functions.ContentLambda {
    public final int style;
    public final boolean enabled;
    public final int changedBits;
    public final int stateBits;


    public ForwardingContent(int style, int changedBits, int stateBits, boolean enabled) {
        this.style = style;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.stateBits = stateBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets bit 0 on the captured flags before updateChangedFlags; for example, changedBits 6
        // becomes 7. toggleItem takes enabled before the flags, which differs from the constructor
        // order.
        int composeFlags = ComposerUpdater.updateChangedFlags(this.changedBits | 1);
        AccountScreensKt.toggleItem(style, enabled, composer, composeFlags, stateBits);
        return Unit.INSTANCE;
    }
}
