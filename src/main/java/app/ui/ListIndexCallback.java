/*
 * One-argument callback that treats its argument as a position in a captured list and looks up
 * that element. All four variants do the same lookup, and invoke always returns null.
 */
package app.ui;

import java.util.List;

public final class ListIndexCallback implements functions.Action1 {
    public final int caseIndex;
    public final Object items;

    public ListIndexCallback(int caseIndex, List items) {
        this.caseIndex = caseIndex;
        this.items = items;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseIndex) {
            case 0:
                // Number.intValue truncates, so 2.9 becomes 2 and a long outside int range wraps.
                // List.get then throws for any index below 0 or not less than the list size.
                int selectedIndex = ((Number) arg).intValue();
                List list = (List) this.items;
                list.get(selectedIndex);
                break;
            case 1: {
                int index2 = ((Number) arg).intValue();
                ((List<?>) this.items).get(index2);
                break;
            }
            case 2: {
                int idx = ((Number) arg).intValue();
                ((java.util.List<?>) this.items).get(idx);
                break;
            }
            default: {
                int adIndex = ((Number) arg).intValue();
                List ads = (List) this.items;
                ads.get(adIndex);
                break;
            }
        }
        return null;
    }
}
