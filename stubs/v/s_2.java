/*
 * Stand-in name for Compose's BoxScope as compiled code names it (the scope interface merged with its
 * one instance): `a` is the real BoxScopeInstance's behaviour, a(modifier, alignment) is align.
 */
package v;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public interface s_2 extends BoxScope {
    s_2 a = new s_2() {
        @Override public Modifier align(Modifier modifier, Alignment alignment) { return BoxScopeInstance.INSTANCE.align(modifier, alignment); }
        @Override public Modifier matchParentSize(Modifier modifier) { return BoxScopeInstance.INSTANCE.matchParentSize(modifier); }
    };

    /**
     * A box's real scope as this type, which compiled bodies cast their scope to (e1.h hands it on so);
     * any other scope stays as it is.
     */
    static Object of(Object scope) {
        if (!(scope instanceof BoxScope) || scope instanceof s_2) return scope;
        BoxScope box = (BoxScope) scope;
        return new s_2() {
            @Override public Modifier align(Modifier modifier, Alignment alignment) { return box.align(modifier, alignment); }
            @Override public Modifier matchParentSize(Modifier modifier) { return box.matchParentSize(modifier); }
        };
    }

    default Modifier a(Modifier modifier, Alignment alignment) {
        return align(modifier, alignment);
    }
}
