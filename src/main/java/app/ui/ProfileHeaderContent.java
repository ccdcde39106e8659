/*
 * Draws a small profile header for one HubUser, or hands the user to the item list screen. Kind 0
 * emits a row layout node with padding and vertical alignment. It fills the row with the user's
 * ProfileHeader (argument 24) and a medium-weight, body-style text built from "@" and the user's
 * handle, then closes the node. Kind 1 ignores the flags and calls AccountScreensKt.ItemList for
 * the same user. The constructor used fixes the kind.
 */
package app.ui;

import app.accessibility.LocalTypography;
import app.accessibility.TextFieldDefaults;
import app.accessibility.Typography;
import app.input.Strings;
import androidx.compose.ui.text.TextStyle;
import app.sync.tasks.Colors;
import app.sync.tasks.Modifier;
import app.sync.tasks.Modifiers;
import app.sync.tasks.Theme;
import nodes.NodeFactory;
import nodes.NodeSetters;
import runtime.Composer;
import runtime.ComposerUpdater;
import runtime.CompositionLocalMap;
import layout.Alignment;
import layout.Arrangement;
import layout.LayoutPolicy;
import layout.MeasurePolicy;
import functions.ContentLambda;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;

public final class ProfileHeaderContent implements ContentLambda {
    public final int kind;
    public final HubUser state;

    public ProfileHeaderContent(HubUser user) {
        this.kind = 0;
        this.state = user;
    }

    /**
     * The int argument is ignored; calling this overload is what selects kind 1.
     */
    public ProfileHeaderContent(HubUser user, int unused) {
        this.kind = 1;
        this.state = user;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) a;
                int flag = (Integer) b;
                // If the low two bits of the flags are 2, the second argument is false; 0, 1 or 3
                // give true.
                if (composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    Modifier modifier = Arrangement.padding(Colors.Default, 5, 5, 11, 5);
                    MeasurePolicy mp = LayoutPolicy.measurePolicy(Alignment.vertical(7), Theme.surface, composer, 54);
                    // The value from getT is reduced to an int hash, which is stored on the node
                    // through SetKeyHash.
                    int hash = Long.hashCode(composer.getT());
                    CompositionLocalMap locals = composer.currentLocalMap();
                    Modifier resolved = Modifiers.materialize(modifier, composer);

                    // emit the row layout node, creating it on first composition
                    NodeFactory factory = NodeSetters.Constructor;
                    composer.startNode();
                    // On first composition the node is created from the factory; later
                    // compositions reuse the existing node, so the setters below update it rather
                    // than build a new one.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // These setters run after createNode or useNode, so they apply to the node
                    // opened by startNode.
                    ComposerUpdater.set(mp, composer, NodeSetters.SetMeasurePolicy);
                    ComposerUpdater.set(locals, composer, NodeSetters.SetCompositionLocalMap);
                    ComposerUpdater.set(hash, composer, NodeSetters.SetKeyHash);
                    ComposerUpdater.init(composer, NodeSetters.Init);
                    ComposerUpdater.set(resolved, composer, NodeSetters.SetModifier);

                    HubUser user = state;
                    AccountScreensKt.ProfileHeader(user, 24, composer, 48);

                    String text = Strings.prefixed("@", user.getHandle());
                    // The style comes from the typography provided through the composition local,
                    // not from a fixed value.
                    Typography typo = (Typography) composer.consume(LocalTypography.INSTANCE);
                    TextStyle bodyStyle = typo.body;

                    TextFieldDefaults.text(
                        text, null, 0L, 0L, null, FontWeight.Companion.getMedium(), 0L, null, 0L,
                        0, false, 1, 0, bodyStyle, composer, 1572864, 24576, 114622
                    );

                    // Pairs with startNode above. The header and handle text emitted in between
                    // belong to this row.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) a;
                // No flag check runs in this branch: b is unused, and the key from keyFor(1)
                // becomes ItemList's last argument.
                int key = ComposerUpdater.keyFor(1);
                AccountScreensKt.ItemList(state, composer, key);
                return Unit.INSTANCE;
            }
        }
    }
}
