/* Stand-in name for Compose's Int.sp: the packed TextUnit the real one gives. */
package units;

public final class TextUnits {
    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
