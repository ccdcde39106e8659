/*
 * Starts a provider sign-in on the view model from the stored Activity: kind 0 passes the first
 * hard-coded provider id and label, and any other kind passes the second.
 */
package app.ui;

import android.app.Activity;
import kotlin.Unit;
import yb.a_2;

public final class OpenSiteAction implements a_2 {
    public final Activity activity;
    public final SocialViewModel viewModel;
    public final int kind;

    public OpenSiteAction(Activity activity, SocialViewModel socialViewModel, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.viewModel = socialViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Activity activity = this.activity;
                // With a null Activity, invoke only returns Unit, so sign-in never starts without
                // one.
                if (activity != null) {
                    this.viewModel.signInWithProvider(activity, "apple.com", "Apple");
                }
                return Unit.INSTANCE;
            default:
                Activity activity2 = this.activity;
                if (activity2 != null) {
                    this.viewModel.signInWithProvider(activity2, "google.com", "Google");
                }
                return Unit.INSTANCE;
        }
    }
}
