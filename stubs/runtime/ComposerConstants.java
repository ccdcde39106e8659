/* Stand-in name for Compose's Composer.Empty under the name FilterContent and ContentBlock use: the marker of an unset remembered slot. */
package runtime;

public final class ComposerConstants {
    public static final Object EMPTY = t0.j_2.a;
}
