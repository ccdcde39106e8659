/*
 * No-argument actions over a single MutableState, chosen by actionId: ids 0–3 reset it to false,
 * id 4 edits text in place, ids 5–15 set ScreenRoute.Root, id 16 wraps the stored function in
 * x.f_2, and higher ids call the stored function and return its result. Every id up to 15 returns
 * Unit.
 */
package app.ui;

import kotlin.Unit;

/**
 * The type of textState's value depends on actionId: ids 0–3 write a Boolean, 4 a String, 5–15 a
 * route, and 16 and above read a function.
 */
public final class TextFieldActions implements yb.a_2 {
   public final int actionId;
   public final androidx.compose.runtime.MutableState textState;

   public TextFieldActions(int actionId, androidx.compose.runtime.MutableState textState) {
      this.actionId = actionId;
      this.textState = textState;
   }

   @Override
   public final Object invoke() {
      // Only id 4 reads the current value before writing; every other write replaces it outright,
      // so repeating the call leaves the same value.
      switch (actionId) {
         case 0:
            this.textState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 1:
            this.textState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 2:
            this.textState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 3:
            this.textState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 4:
            // Appends "@", preceded by a space when the text does not already end with one.
            androidx.compose.runtime.MutableState state = this.textState;
            // The length check runs first, so empty text skips the space and becomes "@", while
            // "hi" becomes "hi " and then "hi @". A null value passes the String cast but throws
            // NullPointerException at length().
            if (((String)state.getValue()).length() > 0 && !gc.n_2.c0((String)state.getValue(), " ", false)) {
               state.setValue((String)state.getValue() + " ");
            }

            // getValue is read again after the first write, so the "@" lands after the added space
            // rather than replacing it.
            state.setValue((String)state.getValue() + "@");
            return Unit.INSTANCE;
         case 5:
            this.textState.setValue(ScreenRoute.Root);
            return Unit.INSTANCE;
         case 6:
            this.textState.setValue(ScreenRoute.Root);
            return Unit.INSTANCE;
         case 7:
            this.textState.setValue(ScreenRoute.Root);
            return Unit.INSTANCE;
         case 8:
            this.textState.setValue(ScreenRoute.Root);
            return Unit.INSTANCE;
         case 9:
            this.textState.setValue(ScreenRoute.Root);
            return Unit.INSTANCE;
         case 10:
            this.textState.setValue(ScreenRoute.Root);
            return Unit.INSTANCE;
         case 11:
            this.textState.setValue(ScreenRoute.Root);
            return Unit.INSTANCE;
         case 12:
            this.textState.setValue(ScreenRoute.Root);
            return Unit.INSTANCE;
         case 13:
            this.textState.setValue(ScreenRoute.Root);
            return Unit.INSTANCE;
         case 14:
            this.textState.setValue(ScreenRoute.Root);
            return Unit.INSTANCE;
         case 15:
            this.textState.setValue(ScreenRoute.Root);
            return Unit.INSTANCE;
         case 16:
            return new x.f_2((yb.c_2)this.textState.getValue());
         default:
            // The stored value must be a no-argument function whose result is an x.h; anything
            // else throws ClassCastException.
            return (x.h)((yb.a_2)this.textState.getValue()).invoke();
      }
   }
}
