/* Stand-in name for material3's ColorSchemeKt: contentColorFor(background), colours as packed Longs. */
package app.accessibility;

import androidx.compose.runtime.Composer;

public final class x0_2 {
    public static long b(long backgroundColor, Composer composer) {
        return bridges.BadgesKt.contentColorFor(backgroundColor, composer, 0);
    }
}
