/* Stand-in name for Compose runtime's Updater (set and init on the node being composed), as ActionIconContent calls it: the real Updater's steps, on the real Composer. */
package runtime;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NodeUpdates {
    /** Updater.set: applies the setter when inserting or when the value changed. */
    public static <T, V> void set(V value, androidx.compose.runtime.Composer composer, Function2<? super T, ? super V, Unit> setter) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Updater.init: runs the block on a node being inserted. */
    public static <T> void applyKeyHash(androidx.compose.runtime.Composer composer, Function1<? super T, Unit> block) {
        if (composer.getInserting()) {
            composer.apply(Unit.INSTANCE, (Function2<T, Unit, Unit>) (node, unit) -> block.invoke(node));
        }
    }
}
