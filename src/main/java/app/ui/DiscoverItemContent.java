/*
 * Draws one row of a lazy list from a list fixed at construction. invoke receives the item scope,
 * the row index, the composer and the caller's change flags. It fills in any scope or index bits
 * the caller left empty and passes the result to shouldExecute. When allowed, it casts the element
 * at that index to the case's type and composes it inside a replace group; otherwise it calls
 * skipToGroupEnd. The three cases differ only in element type, group key and item composable.
 */
package app.ui;

import kotlin.Unit;
import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import runtime.Composer;

/**
 * Lazy list item content. Case 0 draws events, case 1 groups and any other value sponsored ads.
 * Each takes the element at the given index from items.
 */
public final class DiscoverItemContent implements functions.Action4 {

    /**
     * Final and set once, so one instance always draws the same element type; a list built for one
     * case fails the cast in another.
     */
    public final int caseIndex;
    /**
     * Stored as Object and cast to List in every case, so the element type is checked only by each
     * case's own cast at draw time.
     */
    public final Object items;
    public final SocialViewModel viewModel;


    /**
     * The case index comes last, after the list and the model, the reverse of the field order.
     */
    public DiscoverItemContent(List list, SocialViewModel socialViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = list;
        this.viewModel = socialViewModel;
    }

    /**
     * Always returns Unit.INSTANCE; every argument is cast first, so a wrong type throws
     * ClassCastException before anything is checked or drawn.
     */
    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0:
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int resultFlags = ((Number) changedArg).intValue();
                int flags = resultFlags;
                // When mask 6 holds nothing about the scope, the composer is asked: 4 means
                // changed, 2 means the same.
                if ((resultFlags & 6) == 0) {
                    int scopeBits = composer.changed(scope) ? 4 : 2;
                    flags = resultFlags | scopeBits;
                }

                // Likewise mask 48 for the index: 32 means changed, 16 the same. For example,
                // changedArg 0 with scope and index unchanged gives 2|16 = 18.
                if ((resultFlags & 48) == 0) {
                    flags |= composer.changedInt(index)?32:16;
                }
                // Skips only when bits 1, 4 and 7 are set and bit 0 is clear. With flags 18, 18 &
                // 147 = 18, not 146, so the item is composed.
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    // The cast throws if items holds another type at this index. An index past the
                    // end throws too.
                    HubEvent event = (HubEvent) ((List) items).get(index);
                    // Each item type uses its own group key, so the three kinds never share a slot
                    // group.
                    composer.startReplaceGroup(2146823899);
                    AccountScreensKt.eventItem(scope, event, composer, 0);
                    composer.endGroup(false);
                } else {
                    // On this path items is never read, so an out-of-range index throws only when
                    // the row is composed.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 1:
                LazyItemScope scope2 = (LazyItemScope) scopeArg;
                int index2 = ((Number) indexArg).intValue();
                Composer composer2 = (Composer) composerArg;
                int flags2 = ((Number) changedArg).intValue();
                // Here flags2 keeps the caller's value and resultFlags2 gets the added bits, the
                // reverse of case 0's naming, though the logic is the same.
                int resultFlags2 = flags2;
                if ((flags2 & 6) == 0) {
                    int scopeBits = composer2.changed(scope2) ? 4 : 2;
                    resultFlags2 = scopeBits | flags2;
                }
                if ((flags2 & 48) == 0) {
                    resultFlags2 |= composer2.changedInt(index2)?32:16;
                }
                if (composer2.shouldExecute(resultFlags2 & 1, (resultFlags2 & 147) != 146)) {
                    HubGroup group = (HubGroup) ((List) items).get(index2);
                    composer2.startReplaceGroup(911060863);
                    AccountScreensKt.groupItem(scope2, group, composer2, 0);
                    composer2.endGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:

                // Negative caseIndex values land here too, so a list of events or groups passed
                // with such a value fails the SponsoredAd cast.
                LazyItemScope scope3 = (LazyItemScope) scopeArg;
                int index3 = ((Number) indexArg).intValue();
                Composer composer3 = (Composer) composerArg;
                int flags3 = ((Number) changedArg).intValue();
                int resultFlags3 = flags3;
                if ((flags3 & 6) == 0) {
                    int scopeBits = composer3.changed(scope3) ? 4 : 2;
                    resultFlags3 = scopeBits | flags3;
                }

                if ((flags3 & 48) == 0) {
                    resultFlags3 |= composer3.changedInt(index3)?32:16;
                }
                // For changedArg 146 both masked checks find bits already set, so nothing is
                // added; 146 & 147 = 146 gives false and bit 0 gives 0, the one combination that
                // lets the row skip.
                if (composer3.shouldExecute(resultFlags3 & 1, (resultFlags3 & 147) != 146)) {
                    SponsoredAd ad = (SponsoredAd) ((List) items).get(index3);
                    composer3.startReplaceGroup(-231292804);
                    AccountScreensKt.sponsoredAdItem(scope3, ad, composer3, 0);
                    composer3.endGroup(false);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }

    }

}
