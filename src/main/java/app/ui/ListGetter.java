/*
 * Looks up an element of the stored list at the index passed to invoke and returns null whatever
 * the kind; the element read is never used.
 */
package app.ui;

import java.util.List;
import yb.c_2;

public final class ListGetter implements c_2 {
    public final int kind;
    /**
     * Held by reference as given; nothing here checks it for null.
     */
    public final List this_with;

    /**
     * kind is stored but has no effect, since every branch does the same.
     */
    public ListGetter(int kind, List list) {
        this.kind = kind;
        this.this_with = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // obj must be a Number, and its int value is the index; by the List contract an
                // index below 0 or not less than size throws IndexOutOfBoundsException.
                this.this_with.get(((Number) obj).intValue());
                return null;
            case 1:
                this.this_with.get(((Number) obj).intValue());
                return null;
            case 2:
                this.this_with.get(((Number) obj).intValue());
                return null;
            case 3:
                this.this_with.get(((Number) obj).intValue());
                return null;
            case 4:
                this.this_with.get(((Number) obj).intValue());
                return null;
            case 5:
                this.this_with.get(((Number) obj).intValue());
                return null;
            case 6:
                this.this_with.get(((Number) obj).intValue());
                return null;
            case 7:
                this.this_with.get(((Number) obj).intValue());
                return null;
            default:
                this.this_with.get(((Number) obj).intValue());
                return null;
        }
    }
}
