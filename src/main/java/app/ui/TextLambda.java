/*
 * Draws one HubTab. Kind 0 shows its label as text through e6_2.b, and any other kind passes its
 * icon and label to s2_2.b. Both paths run behind the same composer guard.
 */
package app.ui;

import kotlin.Unit;
import app.accessibility.e6_2;
import app.accessibility.s2_2;
import t0.e0_2;
import yb.e_2;

public final class TextLambda implements e_2 {
    public final HubTab state;
    public final int kind;

    public TextLambda(HubTab hubTab, int kind) {
        this.kind = kind;
        this.state = hubTab;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts run before the switch, so every kind needs an e0_2 and a Number.
        e0_2 composer = (e0_2) obj;
        int intValue = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                // draw only when the composer asks for it, otherwise skip the group
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    e6_2.b(this.state.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            default:
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Same call shape as the notifications icon in ScreenBody, with the tab label
                    // in the string position.
                    s2_2.b(this.state.icon, this.state.label, null, 0L, composer, 0, 12);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
        }
    }
}
