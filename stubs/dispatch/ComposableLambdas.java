/* Stand-in name for Compose's rememberComposableLambda: the real one, around a compiled-looking body. */
package dispatch;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdas {
    @SuppressWarnings("rawtypes")
    public static Function2 rememberLambda(int key, Function2<Object, Object, Object> body, androidx.compose.runtime.Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, runtime.Composer.block(body), composer, 0);
    }
}
