/*
 * Renders one row of a lazy list as a post. It takes the item scope, the row index, the composer
 * and the caller's change flags, and first folds in whether scope and index changed. It then
 * either renders the HubPost at that index through AccountScreensKt.PostItem, using the stored
 * view model and the leading and trailing slots, or skips the group. The kind field changes only
 * the key passed to startReplaceableGroup; both branches otherwise do the same work.
 */
package app.ui;

import java.util.List;
import runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function1;
import functions.ItemLambda;
import kotlin.Unit;

public final class ListItemContent implements ItemLambda {
    public final int kind;
    public final List items;
    public final SocialViewModel store;
    /**
     * Forwarded unchanged to PostItem for every row, ahead of trailingContent.
     */
    public final Function1 leadingContent;
    public final Function1 trailingContent;

    public ListItemContent(
            List items,
            SocialViewModel store,
            Function1 leading,
            Function1 trailing,
            int kind) {
        this.kind = kind;
        this.items = items;
        this.store = store;
        this.leadingContent = leading;
        this.trailingContent = trailing;
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        switch (kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) a;
                int index = ((Number) b).intValue();
                Composer composer = (Composer) c;
                int changed = ((Number) d).intValue();

                // Bits 2 and 4 hold the scope's change state. When the caller left both clear, the
                // composer is asked and 4 (changed) or 2 (unchanged) is set.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }

                // The index uses bits 16 and 32 the same way: 32 if it changed, 16 if not.
                if ((changed & 0x30) == 0) {
                    changed |= composer.changedInt(index) ? 32 : 16;
                }

                // The second argument is false only when bit 1 is clear and bits 2, 16 and 128 are
                // all set (masked value 146). For example, flags 0 with scope and index unchanged
                // give 18, and 18 & 0x93 = 18, so the argument is true.
                if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
                    // List.get throws if the index is out of range, and the cast fails unless the
                    // element is a HubPost.
                    HubPost post = (HubPost) items.get(index);
                    composer.startReplaceableGroup(1263789961);
                    Function1 trailing = trailingContent;
                    AccountScreensKt.PostItem(store, post, leadingContent, trailing, composer, 0);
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
                int changed = ((Number) d).intValue();

                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }

                if ((changed & 0x30) == 0) {
                    changed |= composer.changedInt(index) ? 32 : 16;
                }

                if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
                    HubPost post = (HubPost) items.get(index);
                    composer.startReplaceableGroup(-761024683);
                    Function1 trailing = trailingContent;
                    AccountScreensKt.PostItem(store, post, leadingContent, trailing, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
