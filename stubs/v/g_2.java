/* Stand-in name for the outlined tail of a compiled Layout's node update: set the compound key hash (Updater.set), then the update check (k2.f_2.h). */
package v;

import androidx.compose.runtime.Composer;

public final class g_2 {
    @SuppressWarnings("rawtypes")
    public static void d(int hash, Composer composer, kotlin.jvm.functions.Function2 setHash, Composer composer2, kotlin.jvm.functions.Function1 check) {
        t0.p_2.z(hash, composer, setHash);
        t0.p_2.v(composer2, check);
    }
}
