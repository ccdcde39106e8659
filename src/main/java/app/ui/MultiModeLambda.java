package app.ui;

import kotlin.Unit;
import t0.e0_2;
import t0.p_2;
import yb.e_2;

/**
 * Each constructor fixes the kind, so icon holds a HubUser for kind 0, a String for 1 and an x.h
 * for 2. The casts in invoke rely on this pairing.
 */
public final class MultiModeLambda implements e_2 {
    public final Object icon;
    public final int kind;
    public final int value;

    /**
     * The last int parameter is ignored here and in the second constructor.
     */
    public MultiModeLambda(HubUser hubUser, int value, int unused) {
        this.kind = 0;
        this.icon = hubUser;
        this.value = value;
    }

    public MultiModeLambda(int value, String icon, int unused) {
        this.kind = 1;
        this.value = value;
        this.icon = icon;
    }

    public MultiModeLambda(x.h route, int value) {
        this.kind = 2;
        this.icon = route;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                e0_2 composer = (e0_2) obj;
                ((Number) obj2).intValue();
                AccountScreensKt.ProfileHeader((HubUser) this.icon, this.value, composer, p_2.A(49));
                return Unit.INSTANCE;
            case 1:
                e0_2 composer2 = (e0_2) obj;
                ((Number) obj2).intValue();
                AccountScreensKt.StatTile(this.value, (String) this.icon, composer2, p_2.A(49));
                return Unit.INSTANCE;
            default:
                e0_2 composer3 = (e0_2) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer3.O(intValue & 1, (intValue & 3) != 2)) {
                    // find the interval holding this index and draw its item content
                    x.h route = (x.h) this.icon;
                    b2.a_2 registry = route.b.a;
                    int i10 = this.value;
                    y.i_2 find = registry.b(i10);
                    ((e1.h) find.c.c).d(route.c, i10 - find.a, composer3, 0);
                } else {
                    composer3.R();
                }
                return Unit.INSTANCE;
        }
    }
}
