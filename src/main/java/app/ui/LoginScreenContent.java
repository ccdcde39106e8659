/*
 * Compose content that calls AccountScreensKt.renderTabContent again with the view model, text,
 * five callbacks and the stored change and default flags; the composer arrives as the first
 * argument and the second is ignored. Both variant branches run identical code, so variant does
 * not change the output, and every call returns Unit.
 */
package app.ui;

import kotlin.Unit;

public final class LoginScreenContent implements yb.e_2 {
    public final int variant;
    public final SocialViewModel viewModel;
    public final String text;
    public final yb.c_2 onChange;
    public final yb.a_2 onAction;
    public final yb.c_2 onSelect;
    public final yb.c_2 onRemove;
    public final yb.c_2 onOpen;
    public final int changed;
    public final int defaults;

    public LoginScreenContent(SocialViewModel socialViewModel, String text, yb.c_2 onChange, yb.a_2 onAction, yb.c_2 onSelect, yb.c_2 onRemove, yb.c_2 onOpen, int changed, int defaults, int variant) {
        this.variant = variant;
        this.viewModel = socialViewModel;
        this.text = text;
        this.onChange = onChange;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.onOpen = onOpen;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                t0.e0_2 composer = (t0.e0_2) obj;
                // Bit 1 is forced on before the t0.p_2.A conversion: a stored changed of 6 becomes
                // 7, and 7 stays 7. defaults is passed through unchanged.
                int flags = t0.p_2.A(this.changed | 1);
                AccountScreensKt.renderTabContent(this.viewModel, this.text, this.onChange, this.onAction, this.onSelect, this.onRemove, this.onOpen, composer, flags, this.defaults);
                break;
            }
            default: {
                t0.e0_2 composer = (t0.e0_2) obj;
                int flags = t0.p_2.A(this.changed | 1);
                AccountScreensKt.renderTabContent(this.viewModel, this.text, this.onChange, this.onAction, this.onSelect, this.onRemove, this.onOpen, composer, flags, this.defaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
