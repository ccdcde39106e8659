/* Stand-in name for Compose's Composer.Empty under the name FilterContent and ContentBlock use: the marker of an unset remembered slot. */
package runtime;

public final class ComposerConstants {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
