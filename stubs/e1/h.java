/* Stand-in name for Compose's ComposableLambdaImpl: the real composableLambdaInstance around a compiled-looking body. */
package e1;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Compiled code writes (key, block, tracked); the real order is (key, tracked, block). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class h implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, yb.f_2 {
    public final ComposableLambda real;

    public h(int key, Object block, boolean tracked) {
        this.real = ComposableLambdaKt.composableLambdaInstance(key, tracked, wrap(block));
    }

    /** A remembered real lambda (e1.n_2.d). */
    public h(ComposableLambda real) {
        this.real = real;
    }

    /** The three-argument call under the name compiled code uses (yb.f_2). */
    @Override public Object a(Object p1, Object composer, Object changed) {
        return invoke(p1, composer, changed);
    }

    /**
     * The body, taking real Compose's composer and handing it on as the wrapper that compiled bodies cast to. A real
     * composable lambda (a Kotlin button label, say) takes the real composer, as a body with a scope.
     */
    static Object wrap(Object block) {
        if (block instanceof ComposableLambda) {
            ComposableLambda body = (ComposableLambda) block;
            return (Function3<Object, Object, Object, Object>) (a, c, changed) -> body.invoke(a, (androidx.compose.runtime.Composer) c, (Integer) changed);
        }
        if (block instanceof Function4) {
            Function4 body = (Function4) block;
            return (Function4<Object, Object, Object, Object, Object>) (a, b, c, changed) -> body.invoke(a, b, runtime.Composer.of(c), changed);
        }
        if (block instanceof Function3) {
            Function3 body = (Function3) block;
            return (Function3<Object, Object, Object, Object>) (a, c, changed) -> body.invoke(v.s_2.of(a), runtime.Composer.of(c), changed);
        }
        return runtime.Composer.block((Function2<Object, Object, Object>) block);
    }

    /** The four-argument call under the name compiled item content uses (LazyListItemProvider: scope, index, composer, changed). */
    public Object d(Object p1, int p2, Object composer, int changed) {
        return invoke(p1, p2, composer, changed);
    }

    // Only calls of two to four arguments are covered here, while Compose's ComposableLambda also
    // has invoke overloads for longer argument lists.
    @Override public Object invoke(Object composer, Object changed) {
        return real.invoke((androidx.compose.runtime.Composer) composer, (Integer) changed);
    }

    @Override public Object invoke(Object p1, Object composer, Object changed) {
        return real.invoke(p1, (androidx.compose.runtime.Composer) composer, (Integer) changed);
    }

    @Override public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return real.invoke(p1, p2, (androidx.compose.runtime.Composer) composer, (Integer) changed);
    }
}
