/* Stand-in name for Compose's Color statics, as packed values of the real Color: c = White, b(alpha, color) = color.copy(alpha). */
package r1;

public final class r_2 {
    public static final long c = graphics.ColorValues.base;
    /** Color.Black (the fill of material icons). */
    public static final long b = 0xFF000000L << 32;

    public static long b(float alpha, long color) {
        return graphics.ColorValues.withAlpha(alpha, color);
    }
}
