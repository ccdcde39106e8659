/* Stand-in name for Compose's Composer companion: a = Composer.Empty, the marker of an unset remembered slot. */
package t0;

public final class j_2 {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();
}
