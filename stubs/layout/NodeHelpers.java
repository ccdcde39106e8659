/* Stand-in name for the key-hash step of a layout's compiled node calls (Updater.set, then init): hands on to runtime.NodeUpdates. */
package layout;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NodeHelpers {
    public static <T> void setKeyHash(int hash, Composer composer, Function2<? super T, ? super Integer, Unit> setter, Composer composer2, Function1<? super T, Unit> init) {
        runtime.NodeUpdates.set(hash, composer, setter);
        runtime.NodeUpdates.applyKeyHash(composer2, init);
    }
}
