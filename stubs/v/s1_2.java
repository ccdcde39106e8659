/* Stand-in name for Compose's size modifiers (SizeKt): a = defaultMinSize(minWidth, minHeight) in dp. */
package v;

import androidx.compose.ui.Modifier;

public final class s1_2 {
    /** fillMaxWidth() and fillMaxSize(). */
    public static final Modifier a = bridges.LayoutKt.getFillMaxWidth();
    public static final Modifier b = bridges.LayoutKt.getFillMaxSize();

    /** height(dp). */
    public static Modifier c(Modifier modifier, float height) {
        return bridges.LayoutKt.height(modifier, height);
    }

    /** size(dp). */
    public static Modifier g(Modifier modifier, float size) {
        return bridges.LayoutKt.size(modifier, size);
    }

    /** Modifier.width(dp). */
    public static Modifier k(float width) {
        return bridges.LayoutKt.width(Modifier.Companion, width);
    }

    /** Modifier.width(dp), the dp as an Int. */
    public static Modifier k(int width) {
        return k((float) width);
    }

    public static Modifier a(Modifier modifier, float minWidth, float minHeight) {
        return bridges.BadgesKt.defaultMinSize(modifier, minWidth, minHeight);
    }
}
