/*
 * Wraps one text field of the HubUser with createState: kind 0 is the display name, 1 the handle,
 * 2 the bio, and any other value the car.
 */
package app.ui;

import runtime.ComposerUpdater;
import functions.ClickCallback;

public final class StateFlowProvider implements ClickCallback {
    public final int kind;
    public final HubUser state;

    public StateFlowProvider(HubUser state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // The field is read on each call, so each state starts from the user's value at that
            // moment.
            case 0: return ComposerUpdater.createState(state.getDisplayName());
            case 1: return ComposerUpdater.createState(state.getHandle());
            case 2: return ComposerUpdater.createState(state.getBio());
            default: return ComposerUpdater.createState(state.getCar());
        }
    }
}
