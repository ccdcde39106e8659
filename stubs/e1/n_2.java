/* Stand-in name for Compose's rememberComposableLambda(key, tracked = true, block): the real remembered lambda, as an e1.h. */
package e1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class n_2 {
    public static h d(int key, Object block, Composer composer) {
        return new h(ComposableLambdaKt.rememberComposableLambda(key, true, h.wrap(block), composer, 0));
    }
}
