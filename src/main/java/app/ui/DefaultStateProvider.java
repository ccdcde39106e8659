/*
 * Passes a fixed starting value, chosen by the kind given at construction, to p_2.s on each invoke
 * call and returns what that call gives back. The kind is final, so one instance always starts its
 * state from the same value.
 */
package app.ui;

import kb.u_2;
import t0.p_2;
import yb.a_2;

/**
 * Each kind picks the starting value handed to p_2.s. Most kinds start from an empty string, kind
 * 8 from null, kinds 9, 11, 13, 15 and 16 from false, kind 21 from true, and kind 22 from zero.
 */
public final class DefaultStateProvider implements a_2 {
    /**
     * Kinds 0 to 28 each have their own case; the value never changes after construction.
     */
    public final int kind;

    public DefaultStateProvider(int kind) {
        this.kind = kind;
    }

    /**
     * p_2.s is called afresh on every invoke, always with the same argument for a given instance.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 7 all start from the same empty string but stay separate cases, so
                // one kind's start can change without touching the others.
                return p_2.s("");
            case 1:
                return p_2.s("");
            case 2:
                return p_2.s("");
            case 3:
                return p_2.s("");
            case 4:
                return p_2.s("");
            case 5:
                return p_2.s("");
            case 6:
                return p_2.s("");
            case 7:
                return p_2.s("");
            case 8:
                // Kind 8 is the only kind that starts from null, so whatever reads its value must
                // accept null.
                return p_2.s(null);
            case 9:
                return p_2.s(Boolean.FALSE);
            case 10:
                return p_2.s("");
            case 11:
                return p_2.s(Boolean.FALSE);
            case 12:
                return p_2.s("");
            case 13:
                return p_2.s(Boolean.FALSE);
            case 14:
                // Kind 14 starts on "Posts", and kinds 27 and 28 start on fixed listing category
                // and condition values.
                return p_2.s("Posts");
            case 15:
                return p_2.s(Boolean.FALSE);
            case 16:
                return p_2.s(Boolean.FALSE);
            case 17:
                return p_2.s("");
            case 18:
                return p_2.s("");
            case 19:
                return p_2.s("");
            case 20:
                return p_2.s("");
            case 21:
                return p_2.s(Boolean.TRUE);
            case 22:
                // The zero is boxed as an Integer, so a reader must treat the value as an Int.
                return p_2.s(0);
            case 23:
                return p_2.s("");
            case 24:
                return p_2.s("");
            case 25:
                return p_2.s("");
            case 26:
                return p_2.s("");
            case 27:
                // PerformanceParts is the first of ListingCategory's two entries; the other is
                // Other.
                return p_2.s(ListingCategory.PerformanceParts);
            case 28:
                // UsedGood is ListingCondition's only entry, so kind 28 starts on its sole choice.
                return p_2.s(ListingCondition.UsedGood);
            default:
                // Any kind above 28, or any negative kind, falls here to u_2.a.
                return p_2.s(u_2.a);
        }
    }
}
