/*
 * Holds the app's shared palette and spacing constants, all set once in the static initializer
 * when the class is first used; the class is abstract and is never instantiated here.
 */
package app.ui;

public abstract class AppTheme {
    public static final long accentColor;
    public static final long backgroundColor;
    public static final long borderColor;
    public static final long brandColor;
    public static final long shadowAccent;
    public static final long shadowLarge;
    public static final long shadowMedium;
    public static final long shadowSmall;
    public static final long textColor;
    public static final long warningColor;
    public static final float spaceLarge;
    public static final float spaceMedium;
    public static final float spaceSmall;

    static {
        brandColor = androidx.compose.ui.graphics.ColorKt.Color(4278549247L);
        accentColor = androidx.compose.ui.graphics.ColorKt.Color(4283283711L);
        backgroundColor = androidx.compose.ui.graphics.ColorKt.Color(4294253084L);
        warningColor = androidx.compose.ui.graphics.ColorKt.Color(4278651148L);
        textColor = androidx.compose.ui.graphics.ColorKt.Color(4279243801L);
        borderColor = androidx.compose.ui.graphics.ColorKt.Color(4279770404L);
        // The four shadow tones share one base color and differ only in alpha: small 0.09, medium
        // 0.16, accent 0.38 and large 0.6.
        long c2 = graphics.ColorValues.base;
        shadowSmall = graphics.ColorValues.withAlpha(0.09f, c2);
        shadowMedium = graphics.ColorValues.withAlpha(0.16f, c2);
        shadowLarge = graphics.ColorValues.withAlpha(0.6f, c2);
        shadowAccent = graphics.ColorValues.withAlpha(0.38f, c2);
        // Spacing values are plain floats, ordered small 11, medium 16 and large 20.
        spaceMedium = 16;
        spaceSmall = 11;
        spaceLarge = 20;
    }
}
