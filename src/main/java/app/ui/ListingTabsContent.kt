/*
 * Fills the receiver passed to invoke with three entries in a fixed order. The first is a
 * ProfileScreen entry built from the user, the items and the callbacks. The second is a
 * GroupSearchContent entry tied to selectedTab. The third is chosen from the current value of
 * selectedTab. The choice is made again on every invocation, so changing selectedTab changes only
 * the last entry.
 */
package app.ui

import androidx.compose.runtime.MutableState
import android.content.Context

class ListingTabsContent(
    @JvmField val screenState: HubUser,
    @JvmField val onRefresh: (() -> Any?)?,
    @JvmField val isLoading: Boolean,
    @JvmField val context: Context,
    @JvmField val viewModel: SocialViewModel,
    @JvmField val items: ArrayList<HubPost>,
    @JvmField val searchQuery: MutableState<Any?>,
    @JvmField val itemContent: (Any?) -> Any?,
    @JvmField val headerContent: (Any?) -> Any?,
    @JvmField val selectedTab: MutableState<Any?>,
    @JvmField val garageFilter: MutableState<Any?>,
    @JvmField val garageSort: MutableState<Any?>,
    @JvmField val emptyContent: (Any?) -> Any?
) : (Any?) -> Any {
    override fun invoke(o1: Any?): Any {
        // The argument must be an x.f_2, or this cast throws.
        val lazy = o1 as x.f_2
        x.f_2.a(
            lazy,
            e1.h(-1278521560, ProfileScreen(screenState, onRefresh, isLoading, context, viewModel, items, searchQuery, itemContent, headerContent), true)
        )
        x.f_2.a(lazy, e1.h(100431327, GroupSearchContent(7, selectedTab), true))
        // "Garage" shows ProfileScreenContent with the filter and sort state, and "Events" uses
        // the fixed eventsSection. Any other value, including null, shows the items with
        // emptyContent.
        val item = selectedTab.value as String?
        if (item == "Garage") {
            x.f_2.a(lazy, e1.h(805022496, ProfileScreenContent(viewModel, screenState, isLoading, garageFilter, garageSort, 0), true))
        } else if (item == "Events") {
            x.f_2.a(lazy, CardComponents.eventsSection)
        } else {
            x.f_2.a(lazy, e1.h(-348073303, c0.m2(7, items, emptyContent), true))
        }
        return Unit
    }
}
