/*
 * Stand-in name for a class of merged static helpers: Kotlin's ResultKt as compiled coroutine bodies call it
 * (throwOnFailure(result)), and androidx.datastore's PreferencesKeys.stringSetKey (keyFor, HeartbeatCallable).
 */
package e8;

public final class RequestIcons {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static i4.e_2 keyFor(String name) {
        return keys.KeyFactory.stringSetKey(name);
    }
}
