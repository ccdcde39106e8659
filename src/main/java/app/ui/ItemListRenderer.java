/*
 * Supplies the content of each item in a Compose lazy list: given the item scope, an index, the
 * composer and change flags, it takes the item at that index and renders either a clickable chat
 * row (variant 0) or a user detail panel (every other variant). The two constructors store
 * different types in extra, and d casts extra according to variant, so the constructor and the
 * variant must agree. Every call returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

/**
 * The variant sets the types of items and extra. Variant 0 expects a List of HubChat and a state,
 * variant 1 an ArrayList of HubUser and a callback, and any other variant a List of
 * HubUser and a callback.
 */
public final class ItemListRenderer implements yb.g_2 {
    /**
     * Picks both the cast applied to items and the rendering branch in d; the second constructor
     * always sets it to 0.
     */
    public final int variant;
    /**
     * Held as Object so one class serves both List and ArrayList variants; variant 1 casts it to
     * ArrayList and throws ClassCastException for any other List.
     */
    public final Object items;
    public final Object extra;
    public final SocialViewModel viewModel;

    /**
     * This constructor's variant should not be 0, because variant 0 casts extra to a MutableState.
     */
    public ItemListRenderer(List list, SocialViewModel socialViewModel, kotlin.jvm.functions.Function1 onSelect, int variant) {
        this.variant = variant;
        this.items = list;
        this.viewModel = socialViewModel;
        this.extra = onSelect;
    }

    @Override
    public final Object d(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        SocialViewModel socialViewModel = this.viewModel;
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                t0.e0_2 composer = (t0.e0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.extra;
                // When neither scope bit (mask 6) is set, composer.f(scope) picks 4 or 2; the
                // index bits (mask 48) are filled the same way from composer.d(index) with 32 or
                // 16.
                if ((changed & 6) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                // Mask 147 keeps bits 1, 2, 16 and 128, and the second argument is false only when
                // the result is exactly 146, that is bits 2, 16 and 128 set with bit 1 clear.
                // Example: changed 0 with both answers false becomes 18, and 18 & 147 = 18, so it
                // is true.
                if (composer.O(changed & 1, (changed & 147) != 146)) {
                    // An index outside the list throws IndexOutOfBoundsException before composer.W
                    // is reached.
                    HubChat hubChat = (HubChat) ((List) this.items).get(index);
                    composer.W(1946036738);
                    boolean inputsChanged = composer.f(state) | composer.h(hubChat);
                    Object onClick = composer.L();
                    // A new NotificationReadAction is remembered whenever the state or the chat instance
                    // changes.
                    if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new NotificationReadAction(0, hubChat, state);
                        composer.g0(onClick);
                    }
                    FeedUtilsKt.clickableItem(null, 0.0F, (yb.a_2) onClick, e1.n_2.d(-1025504266, new MessageThreadContent(hubChat, socialViewModel, 1), composer), composer, 24960, 3);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                t0.e0_2 composer = (t0.e0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if (composer.O(changed & 1, (changed & 147) != 146)) {
                    // Variant 1 and the default branch differ only in casting items to ArrayList
                    // rather than List and in the key given to composer.W; both pass extra to
                    // renderDetailPanel as the selection callback.
                    HubUser userProfile = (HubUser) ((ArrayList) this.items).get(index);
                    composer.W(-1382261129);
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.extra;
                    AccountScreensKt.renderDetailPanel(socialViewModel, userProfile, onSelect, composer, 0);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                t0.e0_2 composer = (t0.e0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if (composer.O(changed & 1, (changed & 147) != 146)) {
                    HubUser userProfile = (HubUser) ((List) this.items).get(index);
                    composer.W(537013942);
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.extra;
                    AccountScreensKt.renderDetailPanel(socialViewModel, userProfile, onSelect, composer, 0);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ItemListRenderer(List list, androidx.compose.runtime.MutableState state, SocialViewModel socialViewModel) {
        this.variant = 0;
        this.items = list;
        this.extra = state;
        this.viewModel = socialViewModel;
    }
}
