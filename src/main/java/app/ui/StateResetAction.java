/*
 * Click callback that stores its captured index in an integer state, then returns the screen route
 * state to ScreenRoute.Root.
 */
package app.ui;

import kotlin.Unit;
import functions.ClickCallback;
import runtime.ComposeState;
import runtime.MutableState2;

public final class StateResetAction implements ClickCallback {
    public final int index;
    public final ComposeState store;
    public final MutableState2 stateValue;

    public StateResetAction(int index, ComposeState composeState, MutableState2 tabState) {
        this.index = index;
        this.store = composeState;
        this.stateValue = tabState;
    }

    @Override
    public final Object invoke() {
        // The integer is written first and the route second on every click, even when both already
        // hold those values.
        this.store.setIntValue(index);
        AppScreen root = ScreenRoute.Root;
        this.stateValue.setValue(root);
        return Unit.INSTANCE;
    }
}
