/* Stand-in name for Compose's FontWeight companion: the real weights, a = W100 ... i = W900 in declaration order. */
package z2;

import androidx.compose.ui.text.font.FontWeight;

public final class j_2 {
    /** The weight ScreenLambda kind 1 (compose-text's span lambda) takes for a null weight: the library's FontWeight.Normal. */
    public static final FontWeight c = FontWeight.Companion.getW400();
    public static final FontWeight e = FontWeight.Companion.getW500();
    public static final FontWeight f = FontWeight.Companion.getW600();
    public static final FontWeight g = FontWeight.Companion.getW700();
}
