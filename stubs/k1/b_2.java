/* Stand-in name for Compose's Alignment companion: the real alignments under the letters compiled code reads. */
package k1;

import androidx.compose.ui.Alignment;

public final class b_2 {
    public static final Alignment a = Alignment.Companion.getTopStart();
    public static final Alignment b = Alignment.Companion.getTopCenter();
    public static final Alignment e = Alignment.Companion.getCenter();
    public static final Alignment q = Alignment.Companion.getBottomStart();
    public static final Alignment r = Alignment.Companion.getTopEnd();
    public static final Alignment.Vertical s = Alignment.Companion.getTop();
    public static final Alignment.Vertical t = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal v = Alignment.Companion.getStart();
}
