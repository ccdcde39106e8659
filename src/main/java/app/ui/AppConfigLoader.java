/*
 * Two callbacks over a SocialViewModel, chosen by caseIndex. Index 0 builds a new mutable state
 * seeded with the postal-code search text read at call time. Any other index starts a load of the
 * appConfig/release document: it marks sortOrder as loading first, then leaves the success and
 * failure handlers to finish the update.
 */
package app.ui;

import kotlin.Unit;
import com.google.android.gms.tasks.Task;
import listeners.SuccessListenerAdapter;
import runtime.ComposerUpdater;

public final class AppConfigLoader implements functions.ClickCallback {
    public final int caseIndex;
    public final SocialViewModel viewModel;

    public AppConfigLoader(SocialViewModel socialViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = socialViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                String str = (String) this.viewModel.searchPostalCode.getValue();
                return ComposerUpdater.mutableStateOf(str);

            default:
                SocialViewModel socialViewModel = this.viewModel;
                UiResult uiResult = (UiResult) socialViewModel.sortOrder.getValue();
                // If sortOrder already holds LoadingResult, a request is in flight, so a repeat
                // call returns without issuing a second fetch.
                if (!(uiResult instanceof LoadingResult)) {
                    LoadingResult state = LoadingResult.INSTANCE;
                    // This is set before the asynchronous get, so the guard above holds from the
                    // moment the request starts.
                    socialViewModel.sortOrder.setValue(state);
                    Task task = socialViewModel.db.collection("appConfig").document("release").get();
                    ActionHandler handler = new ActionHandler(socialViewModel, 3);
                    task.addOnSuccessListener(new SuccessListenerAdapter(handler, 15)).addOnFailureListener(new ViewModelFailureHandler(socialViewModel, 7));
                }
                return Unit.INSTANCE;
        }
    }
}
