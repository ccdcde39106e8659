/* Stand-in name for Compose's Color statics, as packed values of the real Color: c = White, g = Unspecified, a boxed Color(value) (value, also read as a), b(alpha, color) = color.copy(alpha). */
package r1;

public final class r_2 {
    /** A boxed Color (a gradient's stop colours), packed. */
    public final long value;
    public final long a;

    public r_2(long value) {
        this.value = value;
        this.a = value;
    }

    public static final long c = graphics.ColorValues.base;
    public static final long g = graphics.ColorValues.unspecified;
    /** Color.Black (the fill of material icons). */
    public static final long b = 0xFF000000L << 32;

    public static long b(float alpha, long color) {
        return graphics.ColorValues.withAlpha(alpha, color);
    }
}
