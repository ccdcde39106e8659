/* Stand-in name for Compose's Composer.Empty: the marker of an unset remembered slot. */
package runtime;

public final class Slots {
    public static final Object EMPTY = t0.j_2.a;
}
