/*
 * Composable bodies for two account buttons over a shared visibility state and view model. Index 0
 * draws a cancel button whose callback is a remembered TextFieldActions over the state; the button
 * is enabled only while the view model is not signing in. Index 1 draws a sign-out button whose
 * remembered callback is an AuthCommand over the view model and the state.
 */
package app.ui;

import kotlin.Unit;
import app.accessibility.Buttons;
import functions.ClickCallback;
import runtime.Composer;
import runtime.MutableState2;

public final class FilterContent implements functions.ContentLambda {
    public final int caseIndex;
    public final MutableState2 visibleState;
    public final SocialViewModel viewModel;


    /**
     * Argument order selects the variant: state first gives index 1, and view model first gives
     * index 0.
     */
    public FilterContent(MutableState2 mutableState, SocialViewModel socialViewModel) {
        this.caseIndex = 1;
        this.visibleState = mutableState;
        this.viewModel = socialViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        kotlin.jvm.functions.Function0<?> clickCallback;
        switch (this.caseIndex) {
            case 0:
                composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The flag is read on every run rather than remembered, so the button follows
                    // the sign-in flag at each recomposition.
                    boolean enabled = !this.viewModel.isSigningIn();
                    // Only the state keys the remembered callback, because TextFieldActions is
                    // built from the state alone.
                    boolean hasChanged = composer.changed(this.visibleState);
                    Object remembered = composer.rememberedValue();
                    if (hasChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new TextFieldActions(3, this.visibleState);
                        composer.updateRememberedValue(remembered);
                    }
                    clickCallback = (kotlin.jvm.functions.Function0<?>) remembered;
                    Buttons.button(clickCallback, null, enabled, null, null, null, FeedUtilsKt.getCancelLabel(), composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            default:
                composer = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Both values key the callback, and | keeps both checks running so each
                    // records its current argument.
                    boolean hasChanged2 = composer.changed(this.visibleState) | composer.changedInstance(this.viewModel);
                    Object remembered2 = composer.rememberedValue();

                    if (hasChanged2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered2 = new AuthCommand(this.viewModel, this.visibleState, 4);
                        composer.updateRememberedValue(remembered2);
                    }
                    clickCallback = (kotlin.jvm.functions.Function0<?>) remembered2;
                    // Unlike the cancel button, this passes false in the third position instead of
                    // a computed flag.
                    Buttons.button(clickCallback, null, false, null, null, null, FeedUtilsKt.getSignOutLabel(), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }

    public FilterContent(SocialViewModel socialViewModel, MutableState2 mutableState) {
        this.caseIndex = 0;
        this.viewModel = socialViewModel;
        this.visibleState = mutableState;
    }
}
