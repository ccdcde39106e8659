/*
 * Click callback that hands a user to a one-argument callback: index 0 passes the HubUser itself,
 * and any other index passes the id from getUserId.
 */
package app.ui;

import kotlin.Unit;

public final class FieldConsumer implements functions.ClickCallback {
    public final functions.Action1 callback;
    public final HubUser holder;

    public final int caseIndex;


    public FieldConsumer(functions.Action1 callback, HubUser user, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.holder = user;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                callback.invoke(holder);
                break;
            case 1:
                // The id is read when the click fires, not when the callback is built, so it
                // reflects the holder as it stands at click time.
                String id = holder.getUserId();
                callback.invoke(id);
                break;
            case 2:
                String id2 = holder.getUserId();
                callback.invoke(id2);
                break;
            default:
                String id3 = holder.getUserId();
                callback.invoke(id3);
                break;
        }
        return Unit.INSTANCE;
    }
}
