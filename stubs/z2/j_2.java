/*
 * Stand-in name for Compose's FontWeight companion: the real weights under the letters compiled code reads.
 * c is the weight compose-text itself falls back to for a null weight (ScreenLambda kind 1), FontWeight.Normal
 * (W400); the letters after it follow in steps of 100: e = W600 (SemiBold), f = W700 (Bold), g = W800.
 * An instance is a FontWeight as a saver restores it (v2.y_2 kind 10): a = the real weight.
 */
package z2;

import androidx.compose.ui.text.font.FontWeight;

public final class j_2 {
    public static final FontWeight c = FontWeight.Companion.getW400();
    public static final FontWeight e = FontWeight.Companion.getW600();
    public static final FontWeight f = FontWeight.Companion.getW700();
    public static final FontWeight g = FontWeight.Companion.getW800();

    public final FontWeight a;

    public j_2(FontWeight a) {
        this.a = a;
    }
}
