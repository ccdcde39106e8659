/*
 * Composable bodies for two buttons that act on a post through the view model, chosen by
 * caseIndex: index 0 draws the save button and any other index draws the report button. Each
 * variant remembers an EditPostAction as the click callback. It rebuilds the action only when the
 * view model, the post or either state changes, or when nothing is remembered yet, so later
 * recompositions reuse the same callback instance.
 */
package app.ui;

import kotlin.Unit;
import app.accessibility.Buttons;
import runtime.Composer;
import runtime.MutableState2;

public final class ContentBlock implements functions.ContentLambda {
    public final int caseIndex;
    public final SocialViewModel viewModel;
    public final HubPost settings;
    public final MutableState2 leftState;
    public final MutableState2 rightState;

    public ContentBlock(SocialViewModel socialViewModel, HubPost accountSettings, MutableState2 mutableState, MutableState2 mutableState2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = socialViewModel;
        this.settings = accountSettings;
        this.leftState = mutableState;
        this.rightState = mutableState2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // shouldExecute receives the low bit of the changed flags and whether the low two
                // bits differ from 2; for example, changed = 2 passes 0 and false. When it
                // declines, skipToGroupEnd keeps the button emitted earlier.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    SocialViewModel socialViewModel = this.viewModel;
                    HubPost accountSettings = this.settings;
                    // The checks use | rather than || so that all four run. Each changed or
                    // changedInstance call records its argument in the composition, and
                    // short-circuiting would leave the later ones stale.
                    boolean hasChanged = composer.changedInstance(socialViewModel) | composer.changedInstance(accountSettings) | composer.changed(this.leftState) | composer.changed(this.rightState);
                    Object lambdaState = composer.rememberedValue();

                    // The Empty sentinel means this slot has never stored a value, so the first
                    // composition always builds the action.
                    if (hasChanged || lambdaState == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // This passes the states as right then left with variant 0; the report
                        // branch below passes them as left then right with variant 1.
                        EditPostAction action = new EditPostAction(socialViewModel, accountSettings, this.rightState, this.leftState, 0);
                        composer.updateRememberedValue(action);
                        lambdaState = action;
                    }
                    Buttons.button((functions.ClickCallback) lambdaState, null, false, null, null, null, FeedUtilsKt.getSaveLabel(), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    SocialViewModel socialViewModel2 = this.viewModel;
                    HubPost accountSettings2 = this.settings;
                    // As in case 0, both states take part in the change check.
                    boolean hasChanged1 = composer2.changedInstance(socialViewModel2) | composer2.changedInstance(accountSettings2) | composer2.changed(this.leftState) | composer2.changed(this.rightState);
                    Object lambdaState2 = composer2.rememberedValue();
                    if (hasChanged1 || lambdaState2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        EditPostAction action2 = new EditPostAction(socialViewModel2, accountSettings2, leftState, rightState, 1);
                        composer2.updateRememberedValue(action2);
                        lambdaState2 = action2;
                    }
                    Buttons.button((functions.ClickCallback) lambdaState2, null, false, null, null, null, FeedUtilsKt.getReportLabel(), composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
