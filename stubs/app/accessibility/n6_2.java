/*
 * Stand-in name for material3's TypographyKt: `a` is LocalTypography, read as the m6_2 view of the
 * real theme's Typography; a(token, composer) is the real style of a typography token.
 */
package app.accessibility;

import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;

public final class n6_2 {
    /**
     * Unless a value is provided, each read wraps the current LocalTypography in a new m6_2.
     */
    public static final ProvidableCompositionLocal<m6_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
        scope -> new m6_2(scope.getCurrentValue(TypographyKt.getLocalTypography())));

    public static TextStyle a(TypographyKeyTokens token, Composer composer) {
        return TypographyKt.getValue(token, composer, 0);
    }
}
