/* Stand-in name for Compose runtime's helpers as ContentLambda calls them: updateChangedFlags and the node Updater's set and update. */
package runtime;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposerHelpers {
    public static int updateChangedFlags(int flags) {
        return t0.p_2.A(flags);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void set(Object value, androidx.compose.runtime.Composer composer, Function2 setter) {
        // The locals come typed as runtime.CompositionLocalMap (Composer.currentCompositionLocalMap()); the node takes the real map.
        if (value instanceof CompositionLocalMap) value = ((CompositionLocalMap) value).real;
        t0.p_2.z(value, composer, setter);
    }

    @SuppressWarnings("rawtypes")
    public static void runUpdate(androidx.compose.runtime.Composer composer, Function1 block) {
        t0.p_2.v(composer, block);
    }
}
