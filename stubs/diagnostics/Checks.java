/* Stand-in name for Compose ui's throwIllegalStateException (internal to the library): the library's own. */
package diagnostics;

public final class Checks {
    public static void fail(String message) {
        androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException(message);
    }
}
