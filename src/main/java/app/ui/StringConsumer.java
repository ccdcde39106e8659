/*
 * Click callback that passes the captured post's id to a one-argument callback; every variant
 * index does the same, so caseIndex only tells instances apart.
 */
package app.ui;

import kotlin.Unit;

public final class StringConsumer implements functions.ClickCallback {
    public final int caseIndex;
    public final functions.Action1 callback;
    public final HubPost holder;


    public StringConsumer(functions.Action1 callback, HubPost holder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // holder.id is read when the click fires, so a null holder fails at click time
                // rather than at construction.
                String id = holder.id;
                callback.invoke(id);
                break;
            case 1:
                String idStr = holder.id;
                callback.invoke(idStr);
                break;
            case 2:
                String id2 = holder.id;
                callback.invoke(id2);
                break;
            default:
                String postId = holder.id;
                callback.invoke(postId);
                break;

        }
        return Unit.INSTANCE;
    }
}
