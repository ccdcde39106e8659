/*
 * Renders a post panel through AccountScreensKt.renderPost, passing the view model, the title and
 * two callbacks along with p_2.A(1). Both kinds make the same call, so kind does not change the
 * output.
 */
package app.ui;

import kotlin.Unit;
import t0.e0_2;
import t0.p_2;
import yb.a_2;
import yb.c_2;
import yb.e_2;

public final class PanelLambda implements e_2 {
    public final c_2 onClick;
    public final a_2 onDismiss;
    public final String title;
    public final SocialViewModel viewModel;
    public final int kind;

    /**
     * The fifth int is ignored, and clickCallback is stored as onDismiss, which becomes the fourth
     * argument renderPost receives.
     */
    public PanelLambda(SocialViewModel socialViewModel, String title, c_2 onClick, a_2 clickCallback, int unused, int kind) {
        this.kind = kind;
        this.viewModel = socialViewModel;
        this.title = title;
        this.onClick = onClick;
        this.onDismiss = clickCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast of obj and the Number cast of obj2 run for every kind, although the int itself
        // is dropped.
        e0_2 composer = (e0_2) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                AccountScreensKt.renderPost(this.viewModel, this.title, this.onClick, this.onDismiss, composer, p_2.A(1));
                return Unit.INSTANCE;
            default:
                AccountScreensKt.renderPost(this.viewModel, this.title, this.onClick, this.onDismiss, composer, p_2.A(1));
                return Unit.INSTANCE;
        }
    }
}
