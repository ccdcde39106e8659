/* Stand-in name for material3's LocalTypography, as KrewCardContent reads it: the same local as app.accessibility.n6_2.a. */
package q0;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class n6_2 {
    public static final ProvidableCompositionLocal<app.accessibility.m6_2> a = app.accessibility.n6_2.a;
}
