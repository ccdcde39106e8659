/* Stand-in name for Compose runtime's CompositionLocalMap as a declared type: the real map handed on whole (equal when the real ones are). */
package runtime;

public final class CompositionLocalMap {
    public final androidx.compose.runtime.CompositionLocalMap real;

    public CompositionLocalMap(androidx.compose.runtime.CompositionLocalMap real) {
        this.real = real;
    }

    @Override public boolean equals(Object other) {
        return other instanceof CompositionLocalMap && ((CompositionLocalMap) other).real.equals(real);
    }

    @Override public int hashCode() {
        return real.hashCode();
    }
}
