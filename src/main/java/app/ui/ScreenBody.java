/*
 * Supplies composable bodies for screens that share one SocialViewModel, with the body chosen by
 * kind at construction. Kinds 0, 3, 4 and default each hand the view model to a single
 * AccountScreensKt function. Kind 1 draws a notifications icon that follows the push-mute setting.
 * Kind 2 decides which top-level screen to show from the view model's first-run flag and its
 * current user.
 */
package app.ui;

import a.a_2;
import e8.b_2;
import kotlin.Unit;
import app.accessibility.s2_2;
import t0.e0_2;
import t0.p_2;
import yb.e_2;

public final class ScreenBody implements e_2 {
    public final SocialViewModel viewModel;
    public final int kind;

    /**
     * The view model is not checked; a null one throws in kinds 1 and 2 once their guard passes.
     */
    public ScreenBody(SocialViewModel socialViewModel, int kind) {
        this.kind = kind;
        this.viewModel = socialViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0, 3, 4 and default never read obj2.
        switch (this.kind) {
            case 0:
                AccountScreensKt.renderHeader(this.viewModel, (e0_2) obj, p_2.A(1));
                return Unit.INSTANCE;
            case 1:
                e0_2 composer = (e0_2) obj;
                int intValue = ((Number) obj2).intValue();
                // draw only when the composer asks for it, otherwise skip the group
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // isPushMuted chooses between b_2.I() and a_2.A() on every pass, and the same
                    // "Notifications" string goes with either icon.
                    s2_2.b(this.viewModel.isPushMuted() ? b_2.I() : a_2.A(), "Notifications", null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            case 2:
                e0_2 composer2 = (e0_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    HubUser currentUser = this.viewModel.getCurrentUser();
                    // The order of checks matters: until firstRunDone is true the loading view
                    // shows even if a user is loaded, and only after that does a null user lead to
                    // StatusCard.
                    if (!((Boolean) this.viewModel.firstRunDone.getValue()).booleanValue()) {
                        // Each branch calls W with its own constant and ends with p(false); a new
                        // branch should follow that pairing with a distinct constant.
                        composer2.W(217890818);
                        AccountScreensKt.renderLoadingCommunity(0, composer2);
                        composer2.p(false);
                    } else if (currentUser == null) {
                        composer2.W(217892205);
                        AccountScreensKt.StatusCard(this.viewModel, composer2, 0);
                        composer2.p(false);
                    } else if (!currentUser.isBlocked && !currentUser.isDeleted) {
                        composer2.W(217896296);
                        AccountScreensKt.renderBottomNav(this.viewModel, composer2, 0);
                        composer2.p(false);
                    } else {
                        composer2.W(217894581);
                        AccountScreensKt.AccountBlockedScreen(this.viewModel, currentUser, composer2, 0);
                        composer2.p(false);
                    }
                } else {
                    composer2.R();
                }
                return Unit.INSTANCE;
            case 3:
                AccountScreensKt.renderBackground(this.viewModel, (e0_2) obj, p_2.A(1));
                return Unit.INSTANCE;
            case 4:
                AccountScreensKt.StatusCard(this.viewModel, (e0_2) obj, p_2.A(1));
                return Unit.INSTANCE;
            default:
                AccountScreensKt.renderBottomNav(this.viewModel, (e0_2) obj, p_2.A(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The middle int is ignored, so this acts like the two-argument constructor.
     */
    public ScreenBody(SocialViewModel socialViewModel, int unused, int kind) {
        this.kind = kind;
        this.viewModel = socialViewModel;
    }
}
