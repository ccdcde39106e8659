/* Stand-in name for Compose's inlined Updater.set tail: remember the value, then apply the setter to the node. */
package m0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class l_2 {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void p(int remembered, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(remembered);
        composer.apply(value, block);
    }
}
