/*
 * Stand-in for material3's exposed-menu popup content lambda: as a compiled body (composer, changed) it runs
 * material3's DropdownMenuContent (its enter/exit transitions over expandedState, scaled from the transform origin)
 * sized by the anchor box, skipping when nothing changed.
 */
package app.accessibility;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import app.animation.MutableBoolean;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MenuContent implements Function2<Object, Object, Object> {
    private final AccessibilityAwareBox box;
    private final Modifier modifier;
    private final boolean matchAnchorWidth;
    private final MutableBoolean expandedState;
    private final app.runtime.MutableState2 transformOriginState;
    private final ScrollState scrollState;
    private final Shape shape;
    private final long containerColor;
    private final float tonalElevation;
    private final float shadowElevation;
    private final Function3 content;

    public MenuContent(AccessibilityAwareBox box, Modifier modifier, boolean matchAnchorWidth, MutableBoolean expandedState,
                       app.runtime.MutableState2 transformOriginState, ScrollState scrollState, Shape shape, long containerColor,
                       float tonalElevation, float shadowElevation, Function3 content) {
        this.box = box;
        this.modifier = modifier;
        this.matchAnchorWidth = matchAnchorWidth;
        this.expandedState = expandedState;
        this.transformOriginState = transformOriginState;
        this.scrollState = scrollState;
        this.shape = shape;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The flags go on as 0 rather than being derived from changed, so the menu content
            // compares each argument itself.
            bridges.Menus.dropdownMenuContent(
                    MenuSize.exposedDropdownSize(modifier, matchAnchorWidth, box.getEnterTransition(), box.getExitTransition()),
                    expandedState.real, transformOriginState, scrollState, shape, containerColor, tonalElevation,
                    shadowElevation, content, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
