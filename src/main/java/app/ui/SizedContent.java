/*
 * Restartable wrapper that re-runs FeedUtilsKt.drawBadgedIcon with the modifier, size, click
 * callback and body captured at construction.
 */
package app.ui;

import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUpdater;

public final class SizedContent implements functions.ContentLambda {
    public final app.sync.tasks.UiModifier modifier;
    public final float size;
    public final functions.ClickCallback content;
    public final dispatch.ComposableContent body;
    public final int changedBits;
    public final int flags;

    public SizedContent(app.sync.tasks.UiModifier modifier, float size, functions.ClickCallback content, dispatch.ComposableContent body, int changedBits, int flags) {
        this.modifier = modifier;
        this.size = size;
        this.content = content;
        this.body = body;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets bit 0 of the captured changed bits before updateChangedFlags (for example, 2
        // becomes 3) and passes flags unchanged. The incoming changed argument is unboxed but not
        // forwarded.
        FeedUtilsKt.drawBadgedIcon(this.modifier, this.size, this.content, this.body, composer, ComposerUpdater.updateChangedFlags(this.changedBits | 1), this.flags);
        return Unit.INSTANCE;
    }
}
