/* Stand-in name for Compose runtime's top-level helpers: hands on to the real ones. */
package t0;

public final class p_2 {
    /** Updater.set: on insertion or when the remembered value differs, remember it and apply the setter to the node. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void z(Object value, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 block) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** Updater.reconcile: applies block to the node on every update. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void v(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function1 block) {
        composer.apply(kotlin.Unit.INSTANCE, (node, unit) -> { block.invoke(node); return kotlin.Unit.INSTANCE; });
    }

    // Effects and states as ScreenLambda calls them.
    /** The composition's coroutine scope (rememberCoroutineScope's inside). */
    public static kotlinx.coroutines.CoroutineScope l(androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }

    /** mutableStateOf(value) with structural equality; also a runtime.MutableState2, the other name compiled code casts states to. */
    public static <T> runtime.MutableState2<T> s(T value) {
        return runtime.MutableState2.of(value);
    }

    /** derivedStateOf(calculation). */
    @SuppressWarnings("unchecked")
    public static <T> androidx.compose.runtime.State<T> n(kotlin.jvm.functions.Function0<? extends T> calculation) {
        return androidx.compose.runtime.SnapshotStateKt.derivedStateOf(calculation);
    }

    /** rememberUpdatedState(value). */
    public static <T> androidx.compose.runtime.State<T> x(T value, androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** DisposableEffect(key, effect). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void d(Object key, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** LaunchedEffect(key, block). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void g(Object key, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 block) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static int A(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
