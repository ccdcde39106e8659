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

    default Modifier a(Modifier modifier, Alignment alignment) {
        return align(modifier, alignment);
    }
}
