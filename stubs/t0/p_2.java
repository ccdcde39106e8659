/* Stand-in name for Compose runtime's top-level helpers: hands on to the real ones. */
package t0;

public final class p_2 {
    public static int A(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
