/*
 * Composable entry content for MainActivity in two layers. Variant 0 wraps a variant 1 instance in
 * the app theme through themedContent. Variant 1 fetches the SocialViewModel from the activity and
 * composes socialApp with it, so the outer layer supplies theming around the whole social screen
 * tree.
 */
package app.ui;

import kotlin.Unit;
import com.krewgo.app.MainActivity;
import dispatch.ComposableLambdas;
import runtime.Composer;

public final class MainScreenContent implements functions.ContentLambda {
    public final int caseIndex;
    public final MainActivity activity;

    public MainScreenContent(MainActivity mainActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        switch (this.caseIndex) {
            case 0:
                MainActivity mainActivity = this.activity;
                int intValue = MainActivity.stableVersion;
                composer = (Composer) composerArg;
                int value = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(value & 1, (value & 3) != 2)) {
                    // A new variant 1 instance is built on each executed run and passed to
                    // rememberLambda with this composer, and themedContent then receives the
                    // result.
                    MainScreenContent content = new MainScreenContent(mainActivity, 1);
                    AccountScreensKt.themedContent(ComposableLambdas.rememberLambda(-381680826, content, composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            default:
                MainActivity mainActivity2 = this.activity;
                int intValue2 = MainActivity.stableVersion;
                Composer composer2 = (Composer) composerArg;
                int codeValue = ((Integer) changedArg).intValue();
                if (composer2.shouldExecute(codeValue & 1, (codeValue & 3) != 2)) {
                    // The view model comes from the activity's viewModelLazy at composition time,
                    // not when this object is constructed.
                    SocialViewModel viewModel = (SocialViewModel) mainActivity2.viewModelLazy.getValue();
                    AccountScreensKt.socialApp(viewModel, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }
}
