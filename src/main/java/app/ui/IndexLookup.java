/*
 * Converts a Number argument to an int index, reads that position of items and returns null. Every
 * variant runs the same steps, so variant does not change the result.
 */
package app.ui;

import java.util.ArrayList;

public final class IndexLookup implements yb.c_2 {
    public final int variant;
    public final ArrayList items;

    public IndexLookup(int variant, ArrayList items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // intValue truncates, so 2.7 reads index 2; an index below 0 or at least
                // items.size() throws IndexOutOfBoundsException, and a non-Number argument throws
                // ClassCastException.
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 1: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 2: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            case 3: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
            default: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                break;
            }
        }
        return null;
    }
}
