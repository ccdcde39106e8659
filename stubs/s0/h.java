/* Stand-in name for material3's BadgeTokens: the label font, shapes and sizes (dp) of the real tokens. */
package s0;

import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class h {
    public static final TypographyKeyTokens a = androidx.compose.material3.tokens.BadgeTokens.INSTANCE.getLargeLabelTextFont();
    public static final ShapeKeyTokens b = androidx.compose.material3.tokens.BadgeTokens.INSTANCE.getLargeShape();
    public static final float c = 16f;
    public static final ShapeKeyTokens d = androidx.compose.material3.tokens.BadgeTokens.INSTANCE.getShape();
    public static final float e = 6f;
}
