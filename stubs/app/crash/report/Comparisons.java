/* Stand-in name for Kotlin's kotlin.comparisons.compareValues, as KeyComparator kind 0 calls it; it hands on to the real one. */
package app.crash.report;

import kotlin.comparisons.ComparisonsKt;

public final class Comparisons {
    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
