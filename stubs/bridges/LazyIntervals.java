/* Bridge to foundation's LazyListIntervalContent (internal in Kotlin, public to Java): the LazyListScope that records a lazy list's content. */
package bridges;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;

public final class LazyIntervals {
    @SuppressWarnings("unchecked")
    public static LazyListScope of(Function1<?, ?> content) {
        return new androidx.compose.foundation.lazy.LazyListIntervalContent((Function1<LazyListScope, kotlin.Unit>) content);
    }
}
