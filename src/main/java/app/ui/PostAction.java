/*
 * Renders one HubPost into the composer. Kinds 0, 1 and 2 call renderPostContent, while kind 3 and
 * every other value call renderPostCard. Each call passes p_2.A(1), and the incoming int is
 * ignored.
 */
package app.ui;

import kotlin.Unit;
import t0.e0_2;
import t0.p_2;
import yb.e_2;

public final class PostAction implements e_2 {
    public final HubPost state;
    public final int kind;

    /**
     * The middle int is ignored; only the post and the kind are kept.
     */
    public PostAction(HubPost hubPost, int unused, int kind) {
        this.kind = kind;
        this.state = hubPost;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts run before the switch, so every kind needs an e0_2 and a Number even though
        // the int goes unused.
        e0_2 composer = (e0_2) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                AccountScreensKt.renderPostContent(this.state, composer, p_2.A(1));
                return Unit.INSTANCE;
            case 1:
                AccountScreensKt.renderPostContent(this.state, composer, p_2.A(1));
                return Unit.INSTANCE;
            case 2:
                AccountScreensKt.renderPostContent(this.state, composer, p_2.A(1));
                return Unit.INSTANCE;
            case 3:
                AccountScreensKt.renderPostCard(this.state, composer, p_2.A(1));
                return Unit.INSTANCE;
            default:
                AccountScreensKt.renderPostCard(this.state, composer, p_2.A(1));
                return Unit.INSTANCE;
        }
    }
}
