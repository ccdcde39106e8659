/* Stand-in name for Kotlin's ResultKt as compiled coroutine bodies call it: throwOnFailure(result). */
package e8;

public final class RequestIcons {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
