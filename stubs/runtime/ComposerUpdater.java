/* Stand-in name for Compose runtime's helpers as the Java bodies call them (updateChangedFlags, mutableStateOf, Updater.set/init, a context's monotonicFrameClock): hands on to the real ones. */
package runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposerUpdater {
    public static int updateChangedFlags(int flags) {
        return t0.p_2.A(flags);
    }

    /** updateChangedFlags(flags), as the restart bodies of ProfileHeaderContent and SwitchComposeLambda name it. */
    public static int keyFor(int flags) {
        return updateChangedFlags(flags);
    }

    /** Updater.init(block), as ProfileHeaderContent names it. */
    public static <T> void init(androidx.compose.runtime.Composer composer, Function1<? super T, Unit> block) {
        applyUpdate(composer, block);
    }

    /** mutableStateOf(value), as a MutableState2 so that the casts of the renamed classes hold. */
    /** mutableStateOf(value), as StateFlowProvider names it. */
    public static <T> MutableState2<T> createState(T value) {
        return mutableStateOf(value);
    }

    public static <T> MutableState2<T> mutableStateOf(T value) {
        return MutableState2.of(value);
    }

    public static <T, V> void set(V value, androidx.compose.runtime.Composer composer, Function2<? super T, ? super V, Unit> setter) {
        NodeUpdates.set(value, composer, setter);
    }

    /** The MonotonicFrameClock of a coroutine context. */
    public static FrameClock frameClock(kotlin.coroutines.CoroutineContext context) {
        return FrameClock.of(context);
    }

    public static <T> void applyUpdate(androidx.compose.runtime.Composer composer, Function1<? super T, Unit> block) {
        NodeUpdates.applyKeyHash(composer, block);
    }
}
