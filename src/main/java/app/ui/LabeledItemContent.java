/*
 * Restartable wrapper that replays AccountScreensKt.labeledItem with the title, click action,
 * subtitle, icon and enabled flag captured at construction, along with the caller's changed bits
 * and flags.
 */
package app.ui;

import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUpdater;

public final class LabeledItemContent implements functions.ContentLambda {
    public final String title;
    public final functions.Action1 onClick;
    public final String subtitle;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final boolean enabled;
    public final int changedBits;
    public final int flags;

    public LabeledItemContent(String title, functions.Action1 onClick, String subtitle, androidx.compose.ui.graphics.vector.ImageVector iconStyle, boolean enabled, int changedBits, int flags) {
        this.title = title;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.icon = iconStyle;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Forces bit 0 on before the flags pass through updateChangedFlags, so changedBits 0
        // becomes 1 and 4 becomes 5. The incoming changed argument is only unboxed, and a null or
        // non-Integer value there throws.
        int composeFlags = ComposerUpdater.updateChangedFlags(this.changedBits | 1);
        AccountScreensKt.labeledItem(this.title, this.onClick, this.subtitle, this.icon, this.enabled, composer, composeFlags, this.flags);
        return Unit.INSTANCE;
    }
}
