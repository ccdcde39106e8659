/*
 * Compose content that remembers one FormActions click handler, built in mode 2 from the view
 * model and five form states, and passes it with FeedUtilsKt.getContinueLabel() to q0.p4.b. When
 * the change flags allow, it instead calls composer.R() and builds nothing.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import actions.FormActions;

public final class LoginFormContent implements yb.e_2 {
   public final SocialViewModel viewModel;
   public final runtime.MutableState2 emailState;
   public final runtime.MutableState2 passwordState;
   public final runtime.MutableState2 nameState;
   public final runtime.MutableState2 errorState;
   public final runtime.MutableState2 focusState;

   public LoginFormContent(SocialViewModel viewModel, runtime.MutableState2 emailState, runtime.MutableState2 passwordState, runtime.MutableState2 nameState, runtime.MutableState2 errorState, runtime.MutableState2 focusState) {
      this.viewModel = viewModel;
      this.emailState = emailState;
      this.passwordState = passwordState;
      this.nameState = nameState;
      this.errorState = errorState;
      this.focusState = focusState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      t0.e0_2 composer = (t0.e0_2)composerArg;
      int changed = (Integer)changedArg;
      // Only the low two bits of changed matter here; the second argument is false only when they
      // equal 2. Example: changed 3 gives 3 & 3 = 3, which is not 2, so it is true.
      if (composer.O(changed & 1, (changed & 3) != 2)) {
         SocialViewModel viewModel = this.viewModel;
         runtime.MutableState2 emailState = this.emailState;
         runtime.MutableState2 passwordState = this.passwordState;
         runtime.MutableState2 nameState = this.nameState;
         runtime.MutableState2 errorState = this.errorState;
         runtime.MutableState2 focusState = this.focusState;
         // The view model goes to composer.h and the five states to composer.f; the results are
         // combined with non-short-circuit |=, so all six inputs are passed on every run, even
         // after one reports a change.
         boolean inputsChanged = composer.h(viewModel);
         inputsChanged |= composer.f(emailState);
         inputsChanged |= composer.f(passwordState);
         inputsChanged |= composer.f(nameState);
         inputsChanged |= composer.f(errorState);
         inputsChanged |= composer.f(focusState);
         // L returns the remembered value, or Composer.Companion.getEmpty() when nothing has been stored yet.
         Object onClick = composer.L();
         // Recreate the click action when any input changed or nothing is remembered yet.
         if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
            FormActions action = new FormActions(viewModel, emailState, passwordState, nameState, errorState, focusState, 2);
            composer.g0(action);
            onClick = action;
         }

         q0.p4.b((yb.a_2)onClick, null, false, null, null, null, null, null, FeedUtilsKt.getContinueLabel(), composer, 805306368, 510);
      } else {
         composer.R();
      }

      return Unit.INSTANCE;
   }
}
