/* Stand-in name for material3's TopAppBar as compiled code calls it: hands on to the real TopAppBar. */
package material;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Bars {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void topBar(Function2 title, Object actions, WindowInsets insets, Composer composer, int changed) {
        bridges.BadgesKt.topBar((Function2) runtime.Composer.block(title), (Function3) actions, insets, composer, 0);
    }
}
