/*
 * Composable bodies for a Badge, chosen by caseIndex: variant 0 shows the badge's label as text,
 * and any other variant draws an icon of size 16 picked from the badge's ordinal. The two variants
 * share only the skip check on the changed flags.
 */
package app.ui;

import kotlin.Unit;
import app.accessibility.ActionBar;
import app.accessibility.TextFieldDefaults;
import app.sync.tasks.ModifierRoot;
import layout.Modifiers;
import runtime.Composer;


public final class TypeIconContent implements functions.ContentLambda {
    public final int caseIndex;
    public final Badge spec;

    public TypeIconContent(Badge postType, int caseIndex) {
        this.caseIndex = caseIndex;
        this.spec = postType;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.ui.graphics.vector.ImageVector icon = null;
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextFieldDefaults.text(this.spec.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The mapping follows declaration order, so reordering or inserting Badge
                    // constants changes which icon appears. Ordinals 0 to 3 map to the primary
                    // request, navigation, member and secondary request icons.
                    switch (this.spec.ordinal()) {
                        case 0:
                            icon = requests.RequestIcons.primaryIcon();
                            break;
                        case 1:
                            icon = navigation.NavIcons.icon();
                            break;
                        case 2:
                            icon = members.MemberIcons.icon();
                            break;
                        case 3:
                            icon = requests.RequestIcons.secondaryIcon();
                            break;
                        default:
                            // A fifth or later constant reaches this throw, so adding a Badge
                            // value needs a new case here.
                            throw new errors.UnmatchedBranchException();
                    }

                    // icon is assigned in every branch above that does not throw, so its starting
                    // null never reaches ActionBar.icon.
                    ActionBar.icon(icon, null, Modifiers.size(ModifierRoot.INSTANCE, 16), 0L, composer2, 432, 8);
                } else {
                    composer2.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }
}
