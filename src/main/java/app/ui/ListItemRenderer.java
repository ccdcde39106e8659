/*
 * Renders one row of a lazy list, with kind deciding the item type and the card used. Kind 0 casts
 * the row's element to HubGroup and calls renderDetail, kind 1 casts it to HubEvent for
 * renderHeader, and kind 2 or any other value casts it to SponsoredAd for DetailsCard. Each call
 * passes the shared view model. Every branch first folds the scope and index change state into the
 * caller's flags, then either renders inside a replaceable group with its own key or skips to the
 * group end.
 */
package app.ui;

import java.util.ArrayList;
import runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import functions.ItemLambda;
import kotlin.Unit;

public final class ListItemRenderer implements ItemLambda {
    /**
     * Fixed at construction. It must match the element type held in items, because each branch
     * casts the element it reads.
     */
    public final int kind;
    public final ArrayList items;
    public final SocialViewModel store;

    public ListItemRenderer(ArrayList items, SocialViewModel store, int kind) {
        this.kind = kind;
        this.items = items;
        this.store = store;
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        switch (kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) a;
                int index = ((Number) b).intValue();
                Composer composer = (Composer) c;
                int bits = ((Number) d).intValue();

                // derive change flags for the scope and index parameters
                if ((bits & 6) == 0) bits |= composer.changed(scope) ? 4 : 2;
                // Index changes use bits 16 and 32, kept apart from the scope's bits 2 and 4 so
                // both can be recorded in one int.
                if ((bits & 0x30) == 0) bits |= composer.changedInt(index) ? 32 : 16;

                // Rendering is ruled out only when bit 1 is clear and bits 2, 16 and 128 are set.
                // For example, bits 18 from unchanged scope and index, with nothing else set, mask
                // to 18, not 146, so the second argument is true.
                if (composer.shouldExecute(bits & 1, (bits & 0x93) != 146)) {
                    // ArrayList.get throws for an index outside the list, and a non-HubGroup
                    // element fails at this cast.
                    HubGroup group = (HubGroup) items.get(index);
                    composer.startReplaceableGroup(-1447925636);
                    AccountScreensKt.renderDetail(store, group, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) a;
                int index = ((Number) b).intValue();
                Composer composer = (Composer) c;
                int bits = ((Number) d).intValue();

                if ((bits & 6) == 0) bits |= composer.changed(scope) ? 4 : 2;
                if ((bits & 0x30) == 0) bits |= composer.changedInt(index) ? 32 : 16;

                // The element here must be a HubEvent; a list built for another kind fails at this
                // cast.
                if (composer.shouldExecute(bits & 1, (bits & 0x93) != 146)) {
                    HubEvent event = (HubEvent) items.get(index);
                    composer.startReplaceableGroup(-1587279126);
                    AccountScreensKt.renderHeader(store, event, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope scope = (LazyItemScope) a;
                int index = ((Number) b).intValue();
                Composer composer = (Composer) c;
                int bits = ((Number) d).intValue();

                if ((bits & 6) == 0) bits |= composer.changed(scope) ? 4 : 2;
                if ((bits & 0x30) == 0) bits |= composer.changedInt(index) ? 32 : 16;

                if (composer.shouldExecute(bits & 1, (bits & 0x93) != 146)) {
                    // Kind 2 and the default branch both draw a SponsoredAd with DetailsCard and
                    // differ only in group key, so a list of ads renders the same under either.
                    SponsoredAd ad = (SponsoredAd) items.get(index);
                    composer.startReplaceableGroup(1454607131);
                    AccountScreensKt.DetailsCard(store, ad, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) a;
                int index = ((Number) b).intValue();
                Composer composer = (Composer) c;
                int bits = ((Number) d).intValue();

                if ((bits & 6) == 0) bits |= composer.changed(scope) ? 4 : 2;
                if ((bits & 0x30) == 0) bits |= composer.changedInt(index) ? 32 : 16;

                if (composer.shouldExecute(bits & 1, (bits & 0x93) != 146)) {
                    SponsoredAd ad = (SponsoredAd) items.get(index);
                    composer.startReplaceableGroup(-1711182322);
                    AccountScreensKt.DetailsCard(store, ad, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
