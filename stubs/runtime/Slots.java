/* Stand-in name for Compose's Composer.Empty: the marker of an unset remembered slot. */
package runtime;

public final class Slots {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
