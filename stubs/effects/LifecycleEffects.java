/* Stand-in name for a lifecycle-observing effect: each event of the owner's lifecycle goes to onEvent while composed. */
package effects;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LifecycleEffects {
    public static void observe(LifecycleOwner owner, Function1<Object, Object> onEvent, Function0<Object> action, Composer composer, int changed) {
        bridges.BadgesKt.lifecycleObserver(owner, onEvent, action, composer, 0);
    }
}
