/*
 * Supplies many small composable slots from one class, chosen by mode. Modes 0 to 22 check the
 * composer flags, then draw a single icon through ActionBar.icon, a fixed text through
 * TextFieldDefaults.text, or a screen from AccountScreensKt; otherwise they skip to the group end.
 * Modes 23 to 25 call a screen directly with a key from keyFor(1) and no flag check. Mode 26 and
 * the default branch draw nothing: they return a combined value or a map built from their
 * arguments.
 */
package app.ui;

import app.accessibility.ActionBar;
import app.accessibility.TextFieldDefaults;
import painters.PainterLoader;
import scopes.LayoutScope;
import kotlin.Unit;
import glyphs.MemberIcons;
import channels.ChannelFactory;
import runtime.Composer;
import runtime.ComposeState;
import runtime.ComposerUpdater;
import motion.MotionUtil;
import lists.StatePair;
import snapshots.ObservedValue;
import androidx.compose.ui.graphics.vector.ImageVector;
import functions.ContentLambda;

import java.util.Map;

// Each mode renders one fixed icon, text or screen slot.
public final class SwitchComposeLambda implements ContentLambda {
    /**
     * Fixed at construction. Values above 26 and negative values all reach the default branch.
     */
    public final int mode;

    
    public SwitchComposeLambda(int mode) { this.mode = mode; }

    @Override
    public Object invoke(Object a, Object b) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) a;
                int flag = (Integer) b;
                // If the low two bits of the flags are 2, the second argument is false; 0, 1 and 3
                // give true. Every drawing mode up to 22 repeats this check.
                if (composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    ImageVector icon = MemberIcons.memberIcon();
                    long color = AccountScreensKt.onPrimaryColor;
                    // The member icon is tinted onPrimaryColor and described as "Remove member";
                    // mode 3 reuses the same icon with the label "Back".
                    ActionBar.icon(icon, "Remove member", null, color, composer , 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) a;
                int flag = (Integer) b;
                if (composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    // This text slot passes 1, 24576 and 245758 as its final integers, where most
                    // text slots pass 0, 0 and 262142. Editing the string must leave these values
                    // as they are.
                    TextFieldDefaults.text(
                        "Sign up", null, 0L, 0L, null, null,
                        0L, null, 0L, 0, false, 1, 0, null,
                        composer, 6, 24576, 245758
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) a;
                int flag = (Integer) b;
                if (composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    // Plain text slots like this one pass 6, 0 and 262142 as trailing integers and
                    // differ only in their string.
                    TextFieldDefaults.text(
                        "Edit Profile", null, 0L, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) a;
                int flag = (Integer) b;
                if (composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    // Uses memberIcon labelled "Back" with colour 0L. Its trailing integers, 48
                    // and 12, differ from those of the tinted icons.
                    ActionBar.icon(MemberIcons.memberIcon(), "Back", null, 0L, composer , 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) a;
                int flag = (Integer) b;
                if (composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    TextFieldDefaults.text(
                        "Password", null, 0L, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) a;
                int flag = (Integer) b;
                if (composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    TextFieldDefaults.text(
                        "MAIN", null, 0L, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) a;
                int flag = (Integer) b;
                if (composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    // No content description is passed, unlike modes 11 and 22, which draw the
                    // same icon labelled "Delete".
                    ImageVector icon = ChannelFactory.deleteIcon();
                    long color = AccountScreensKt.onPrimaryColor;
                    ActionBar.icon(icon, null, null, color, composer , 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) a;
                int flag = (Integer) b;
                if (composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    // The only text slot that passes a colour (TextColor). Its integer arguments,
                    // 390 and 262138, also differ from the uncoloured slots.
                    TextFieldDefaults.text(
                        "Intake, exhaust, coilovers, tune", null, AccountScreensKt.TextColor, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null,
                        composer, 390, 0, 262138
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) a;
                int flag = (Integer) b;
                if (composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    // MotionUtil's back icon, with no label or colour; mode 3 is the labelled
                    // "Back" slot built on memberIcon.
                    ActionBar.icon(MotionUtil.backIcon(), null, null, 0L, composer , 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) a;
                int flag = (Integer) b;
                if (composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    ImageVector icon = MotionUtil.editIcon();
                    long color = AccountScreensKt.TextColor;
                    // Edit icon labelled "Edit post" in TextColor; mode 12 shows the same words as
                    // text.
                    ActionBar.icon(icon, "Edit post", null, color, composer , 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) a;
                int flag = (Integer) b;
                if (composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    // Modes 10 and 19 draw the same report icon with the same label and colour;
                    // only the mode number differs.
                    ImageVector icon = ChannelFactory.reportIcon();
                    long color = AccountScreensKt.TextColor;
                    ActionBar.icon(icon, "Report", null, color, composer , 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) a;
                int flag = (Integer) b;
                if (composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    // Modes 11 and 22 are the same: the delete icon labelled "Delete" and tinted
                    // onPrimaryColor.
                    ImageVector icon = ChannelFactory.deleteIcon();
                    long color = AccountScreensKt.onPrimaryColor;
                    ActionBar.icon(icon, "Delete", null, color, composer , 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) a;
                int flag = (Integer) b;
                if (composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    TextFieldDefaults.text(
                        "Edit post", null, 0L, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) a;
                int flag = (Integer) b;
                if (composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    TextFieldDefaults.text(
                        "Post", null, 0L, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) a;
                int flag = (Integer) b;
                if (composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    TextFieldDefaults.text(
                        "Report post", null, 0L, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) a;
                int flag = (Integer) b;
                if (composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    ImageVector icon = ChannelFactory.deleteIcon();
                    long color = AccountScreensKt.TextColor;
                    // Tinted TextColor, unlike the onPrimaryColor delete icons in modes 6, 11 and
                    // 22.
                    ActionBar.icon(icon, "Delete comment", null, color, composer , 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) a;
                int flag = (Integer) b;
                if (composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    TextFieldDefaults.text(
                        "Add a comment", null, 0L, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) a;
                int flag = (Integer) b;
                if (composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    // Passes 0 as the first argument. Mode 24 calls the same screen with a key
                    // from keyFor(1) and without the flag check.
                    AccountScreensKt.SettingsPreview(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) a;
                int flag = (Integer) b;
                if (composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    TextFieldDefaults.text(
                        "Update available", null, 0L, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) a;
                int flag = (Integer) b;
                if (composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    ImageVector icon = ChannelFactory.reportIcon();
                    long color = AccountScreensKt.TextColor;
                    ActionBar.icon(icon, "Report", null, color, composer , 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) a;
                int flag = (Integer) b;
                if (composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    // Passes 0 as the key. Mode 23 calls the same screen with keyFor(1) and runs
                    // on every call.
                    AccountScreensKt.renderEmptyState(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) a;
                int flag = (Integer) b;
                if (composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    TextFieldDefaults.text(
                        "Delete your account?", null, 0L, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) a;
                int flag = (Integer) b;
                if (composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    ImageVector icon = ChannelFactory.deleteIcon();
                    long color = AccountScreensKt.onPrimaryColor;
                    ActionBar.icon(icon, "Delete", null, color, composer , 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) a;
                // Runs on every call: the flags in b are ignored and there is no skip path.
                int key = ComposerUpdater.keyFor(1);
                AccountScreensKt.renderEmptyState(key, composer);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) a;
                int key = ComposerUpdater.keyFor(1);
                AccountScreensKt.SettingsPreview(key, composer);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) a;
                int key = ComposerUpdater.keyFor(1);
                // The only mode that shows the loading community screen. Like modes 23 and 24, it
                // skips no work.
                AccountScreensKt.renderLoadingCommunity(key, composer);
                return Unit.INSTANCE;
            }
            case 26: {
                // Returns data instead of drawing, and the layout scope is not used. The int
                // values of the pair's first and second entries go into the array in that order;
                // states holding 3 and 8 give combine the array [3, 8].
                LayoutScope layoutScope = (LayoutScope) a;
                StatePair pair = (StatePair) b;
                Integer[] values = new Integer[2];
                // Both entries must be ComposeState, or these casts throw ClassCastException.
                values[0] = ((ComposeState) pair.entries.first).getIntValue();
                values[1] = ((ComposeState) pair.entries.second).getIntValue();
                return PainterLoader.combine(values);
            }
            default: {
                LayoutScope layoutScope = (LayoutScope) a;
                ObservedValue observed = (ObservedValue) b;
                // Any mode not listed lands here, and b must be an ObservedValue. An empty map is
                // replaced by null, so the caller gets either a non-empty map or null.
                Map map = observed.asMap();
                if (map.isEmpty()) {
                    map = null;
                }
                return map;
            }
        }
    }

    /**
     * The first argument is ignored; this overload sets mode just as the one-argument constructor
     * does.
     */
    public SwitchComposeLambda(int unused, int mode) { this.mode = mode; }
}
