/* Stand-in name for the content lambda of material3's Badge: the badge content with the row's scope (kind 0, the only one). */
package app.accessibility;

import kotlin.jvm.functions.Function2;

public final class s_2 implements Function2<Object, Object, Object> {
    private final yb.f_2 content;
    private final int kind;

    public s_2(yb.f_2 content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override public Object invoke(Object composer, Object changed) {
        runtime.Composer c = runtime.Composer.of(composer);
        int flags = (Integer) changed;
        if (c.O(flags & 1, (flags & 3) != 2)) {
            content.a(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, c, 6);
        } else {
            c.R();
        }
        return kotlin.Unit.INSTANCE;
    }
}
