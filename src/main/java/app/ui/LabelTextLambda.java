/*
 * Turns one fixed text into composable content chosen by kind, which is set at construction and
 * never changes. invoke gets the composer as its first argument and an int Number as its second.
 * Kinds 1 and 7 hand the composer straight to AccountScreensKt functions. Every other kind runs
 * the guard and calls e6_2.b with this.text, using one of three argument sets: kinds 0 and 13
 * share one, kinds 3, 5, 8 and 9 add the theme style, and the rest, default included, pass a null
 * style.
 */
package app.ui;

import kotlin.Unit;
import app.accessibility.e6_2;
import app.accessibility.m6_2;
import app.accessibility.n6_2;
import t0.e0_2;
import t0.p_2;
import androidx.compose.ui.text.TextStyle;
import yb.e_2;

/**
 * Kinds 1 and 7 hand text to a screen function. Every other kind draws text behind the same
 * guard, and some of them use a theme text style.
 */
public final class LabelTextLambda implements e_2 {
    /**
     * Used unchanged by every kind as the string to draw or hand on; nothing here checks it for
     * null or empty.
     */
    public final String text;
    /**
     * Selects the branch in invoke; any value outside 0 to 13 falls to default, which behaves
     * exactly like kind 2.
     */
    public final int kind;

    /**
     * Both constructors store only text and kind.
     */
    public LabelTextLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    /**
     * The middle int is ignored, so this builds the same object as the two-argument constructor.
     */
    public LabelTextLambda(String text, int unused, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 1 and 7 cast only obj and never read obj2, so any second argument works for them;
        // every other kind also casts obj2 to Number and throws ClassCastException if it is not
        // one.
        switch (this.kind) {
            case 0:
                e0_2 composer = (e0_2) obj;
                // Only the low two bits reach the guard: for 6 the first guard argument is 0 and
                // the second is false because 6 & 3 is 2, while for 7 they are 1 and true.
                int intValue = ((Number) obj2).intValue();
                // draw only when the composer asks for it, otherwise skip the group
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Kinds 0 and 13 differ from the plain kinds by passing 1 instead of 0 as the
                    // twelfth argument and by their last two values; the two kinds are identical.
                    e6_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
                } else {
                    // When the guard fails, R is the only call made, so no text is drawn on that
                    // pass.
                    composer.R();
                }
                return Unit.INSTANCE;
            case 1:
                // obj2 is never read here, and the last argument comes from p_2.A(7) on each call
                // rather than from the incoming int.
                AccountScreensKt.LabelText(this.text, (e0_2) obj, p_2.A(7));
                return Unit.INSTANCE;
            case 2:
                e0_2 composer2 = (e0_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Kinds 2, 4, 6, 10, 11, 12 and default make this exact call, with null as the
                    // fourteenth argument.
                    e6_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.R();
                }
                return Unit.INSTANCE;
            case 3:
                e0_2 composer3 = (e0_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.O(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The style is field o of the m6_2 that composer.j returns for key n6_2.a, and
                    // it is read inside the guard, so the lookup happens only when text is drawn.
                    TextStyle textStyle = ((m6_2) composer3.j(n6_2.a)).o;
                    // With a style given, the last argument is 131070 rather than the 262142 used
                    // by the null-style kinds; kinds 5, 8 and 9 repeat this same pair.
                    e6_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer3, 0, 0, 131070);
                } else {
                    composer3.R();
                }
                return Unit.INSTANCE;
            case 4:
                e0_2 composer4 = (e0_2) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer4.O(intValue4 & 1, (intValue4 & 3) != 2)) {
                    e6_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.R();
                }
                return Unit.INSTANCE;
            case 5:
                e0_2 composer5 = (e0_2) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (composer5.O(intValue5 & 1, (intValue5 & 3) != 2)) {
                    TextStyle textStyle2 = ((m6_2) composer5.j(n6_2.a)).o;
                    e6_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer5, 0, 0, 131070);
                } else {
                    composer5.R();
                }
                return Unit.INSTANCE;
            case 6:
                e0_2 composer6 = (e0_2) obj;
                int intValue6 = ((Number) obj2).intValue();
                if (composer6.O(intValue6 & 1, (intValue6 & 3) != 2)) {
                    e6_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.R();
                }
                return Unit.INSTANCE;
            case 7:
                // Kind 7 passes text whole to renderBulletList and, like kind 1, skips the guard.
                AccountScreensKt.renderBulletList(this.text, (e0_2) obj, p_2.A(1));
                return Unit.INSTANCE;
            case 8:
                e0_2 composer7 = (e0_2) obj;
                int intValue7 = ((Number) obj2).intValue();
                if (composer7.O(intValue7 & 1, (intValue7 & 3) != 2)) {
                    TextStyle textStyle3 = ((m6_2) composer7.j(n6_2.a)).o;
                    e6_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer7, 0, 0, 131070);
                } else {
                    composer7.R();
                }
                return Unit.INSTANCE;
            case 9:
                e0_2 composer8 = (e0_2) obj;
                int intValue8 = ((Number) obj2).intValue();
                if (composer8.O(intValue8 & 1, (intValue8 & 3) != 2)) {
                    TextStyle textStyle4 = ((m6_2) composer8.j(n6_2.a)).o;
                    e6_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer8, 0, 0, 131070);
                } else {
                    composer8.R();
                }
                return Unit.INSTANCE;
            case 10:
                e0_2 composer9 = (e0_2) obj;
                int intValue9 = ((Number) obj2).intValue();
                if (composer9.O(intValue9 & 1, (intValue9 & 3) != 2)) {
                    e6_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.R();
                }
                return Unit.INSTANCE;
            case 11:
                e0_2 composer10 = (e0_2) obj;
                int intValue10 = ((Number) obj2).intValue();
                if (composer10.O(intValue10 & 1, (intValue10 & 3) != 2)) {
                    e6_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.R();
                }
                return Unit.INSTANCE;
            case 12:
                e0_2 composer11 = (e0_2) obj;
                int intValue11 = ((Number) obj2).intValue();
                if (composer11.O(intValue11 & 1, (intValue11 & 3) != 2)) {
                    e6_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.R();
                }
                return Unit.INSTANCE;
            case 13:
                e0_2 composer12 = (e0_2) obj;
                int intValue12 = ((Number) obj2).intValue();
                if (composer12.O(intValue12 & 1, (intValue12 & 3) != 2)) {
                    // Identical to kind 0, including the twelfth argument of 1 and the same last
                    // two values.
                    e6_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer12, 0, 24576, 245758);
                } else {
                    composer12.R();
                }
                return Unit.INSTANCE;
            // Any kind below 0 or above 13 lands here and draws exactly as kind 2.
            default:
                e0_2 composer13 = (e0_2) obj;
                int intValue13 = ((Number) obj2).intValue();
                if (composer13.O(intValue13 & 1, (intValue13 & 3) != 2)) {
                    e6_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.R();
                }
                return Unit.INSTANCE;
        }
    }
}
