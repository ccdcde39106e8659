/*
 * Compares two objects in one of three ways, chosen by kind. Kind 0 compares them through an array
 * of key selectors in order. Kind 1 calls a two-argument function and uses its numeric result. Any
 * other kind treats both as map entries and compares their values with a given comparator.
 */
package app.sort;

import java.util.Comparator;
import java.util.Map;

import app.crash.report.Comparisons;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KeyComparator implements Comparator {
    public final int      kind;
    public final Object comparator;
    public KeyComparator(Object comparator, int kind) {
        this.kind = kind;
        this.comparator = comparator;
    }
    @Override
    public final int compare(Object a, Object b) {
        // The default label comes first but matches only kinds other than 0 and 1.
        switch(kind) {
            default:
                Comparator valueComparator = (Comparator) comparator;
                Map.Entry <?,?> entryA = (Map.Entry <?,?>) a;
                Map.Entry <?,?> entryB = (Map.Entry <?,?>) b;
                return valueComparator.compare(entryA.getValue(), entryB.getValue());
            case 0:
                Function1[] selectors = (Function1[]) comparator;
                int count = selectors.length;
                int found = 0;
                int index = 0;
                // Stops at the first selector whose keys differ: with selectors age then name,
                // (30, "Bo") against (30, "Al") ties on age, so name decides and gives a positive
                // result.
                while(index < count) {
                    Function1 selector = selectors[index];
                    int result = Comparisons.compareValues((Comparable) selector.invoke(a), (Comparable)selector.invoke(b));
                    if (result != 0) {
                        found = result;
                        break;
                    }
                    ++index;
                }
                // An empty selector array, or keys that tie on every selector, gives 0.
                return found;
            case 1:
        }
        // Kind 1 has no body and falls out of the switch to here, where the function's result is
        // narrowed to an int.
        return ((Number)((Function2)comparator).invoke(a,b)).intValue();
    }
}
