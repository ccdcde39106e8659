/*
 * Compose content that calls AccountScreensKt.CarList with the view model, account, avatar flag,
 * status label and three callbacks captured at construction, and returns Unit.
 */
package app.ui;

import kotlin.Unit;

public final class LoginButtonContent implements yb.e_2 {
   public final SocialViewModel viewModel;
   public final HubUser account;
   public final boolean showAvatar;
   public final String statusLabel;
   public final yb.c_2 onDismiss;
   public final PickedImage onConfirm;
   public final yb.c_2 onCancel;

   public LoginButtonContent(SocialViewModel viewModel, HubUser account, boolean showAvatar, String statusLabel, yb.c_2 onDismiss, PickedImage onConfirm, yb.c_2 onCancel, int flags) {
      this.viewModel = viewModel;
      this.account = account;
      this.showAvatar = showAvatar;
      this.statusLabel = statusLabel;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      t0.e0_2 composer = (t0.e0_2)composerArg;
      // The flags are a fixed t0.p_2.A(1572865) value, so CarList gets the same flags on every
      // call whatever changedArg holds.
      int changed = t0.p_2.A(1572865);
      AccountScreensKt.CarList(this.viewModel, this.account, this.showAvatar, this.statusLabel, this.onDismiss, this.onConfirm, this.onCancel, composer, changed);
      return Unit.INSTANCE;
   }
}
