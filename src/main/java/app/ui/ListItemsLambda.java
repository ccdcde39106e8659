/*
 * Renders a list of items with a click callback by calling AccountScreensKt.renderItems with
 * p_2.A(1); both kinds make the same call.
 */
package app.ui;

import java.util.ArrayList;
import kotlin.Unit;
import t0.e0_2;
import t0.p_2;
import yb.c_2;
import yb.e_2;

public final class ListItemsLambda implements e_2 {
    public final c_2 onClick;
    public final ArrayList items;
    public final int kind;

    /**
     * The third int is ignored, and the list is stored by reference rather than copied, so later
     * changes to it appear on the next render.
     */
    public ListItemsLambda(ArrayList arrayList, c_2 onClick, int unused, int kind) {
        this.kind = kind;
        this.items = arrayList;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e0_2 composer = (e0_2) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                AccountScreensKt.renderItems(this.items, this.onClick, composer, p_2.A(1));
                return Unit.INSTANCE;
            default:
                AccountScreensKt.renderItems(this.items, this.onClick, composer, p_2.A(1));
                return Unit.INSTANCE;
        }
    }
}
