/* Stand-in name for material3's LocalTypography, as ProfileHeaderContent reads it: the same local as n6_2.a. */
package app.accessibility;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalTypography {
    /**
     * Yields the m6_2 view, not material3's own Typography.
     */
    public static final ProvidableCompositionLocal<m6_2> INSTANCE = n6_2.a;
}
