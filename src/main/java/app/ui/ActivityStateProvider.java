/*
 * Supplies one of three view-model plumbing objects from the activity, chosen by caseIndex: 0
 * yields the ViewModelStore held by the activity's lazy holder, 1 the view-model factory, and any
 * other index the creation extras.
 */
package app.ui;

import androidx.lifecycle.ViewModelStore;
import com.krewgo.app.MainActivity;
import functions.ClickCallback;

public final class ActivityStateProvider implements ClickCallback {
    public final int caseIndex;
    public final MainActivity activity;

    public ActivityStateProvider(MainActivity mainActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return (ViewModelStore) this.activity.viewModelStoreLazy.getValue();
            case 1:
                return this.activity.viewModelFactory();
            default:
                // Any index other than 0 or 1 lands here, so 2 and 7 behave alike.
                return this.activity.creationExtras();
        }
    }
}
