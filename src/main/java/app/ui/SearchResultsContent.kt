/*
 * Builds the search screen's lazy list when invoked with a LazyListScope. Two items are always
 * added first, bound to the query and the selected-tab state. Exactly one branch follows. A blank
 * query gets a fixed item, and an inactive search gets a message item quoting the query. Otherwise
 * up to four sections follow (people, groups, events, posts), each a header and then one entry per
 * record.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.account.ItemKey
import dispatch.ComposableLambda
import ic.QueryMessage

internal class SearchResultsContent(
    private val query: String,
    private val searchActive: Boolean,
    private val people: List<HubUser>,
    private val groups: List<HubGroup>,
    private val events: List<HubEvent>,
    private val posts: List<HubPost>,
    private val queryState: MutableState<String>,
    private val selectedTabState: MutableState<String>,
    private val viewModel: SocialViewModel,
    private val onPersonClick: (HubUser) -> Unit,
    private val onPostClick: (String) -> Unit
) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        // The argument must be a LazyListScope; any other value throws ClassCastException before
        // anything is added.
        val scope = value as LazyListScope
        scope.item(content = ComposableLambda(1212199071, GroupSearchContent(8, queryState), true))
        scope.item(content = ComposableLambda(-977973432, GroupSearchContent(9, selectedTabState), true))
        // A blank query, including whitespace only, wins over searchActive, so no results show
        // even while a search is active.
        if (query.isBlank()) {
            scope.item(content = ComposableSingletons2.emptyQueryItem)
        } else if (!searchActive) {
            scope.item(content = ComposableLambda(-431953381, QueryMessage(query, 7), true))
        } else {
            // A section appears only when SearchRanking.matchesFilter accepts its label for the
            // selected tab and its list is non-empty, so empty sections get no header.
            if (SearchRanking.matchesFilter(selectedTabState, "People") && people.isNotEmpty()) {
                scope.item(content = ComposableSingletons2.peopleHeader)
                // Arguments follow LazyListScope.items: count, key factory, content-type factory,
                // then the per-index content built over the same list.
                scope.items(
                    people.size,
                    ItemKey(15, SelectorFunction(10), people),
                    ListIndexCallback(1, people),
                    ComposableLambda(802480018, ItemListRenderer(people, viewModel, onPersonClick, 2), true)
                )
            }
            if (SearchRanking.matchesFilter(selectedTabState, "Groups") && groups.isNotEmpty()) {
                scope.item(content = ComposableSingletons2.groupsHeader)
                scope.items(
                    groups.size,
                    ItemKey(16, SelectorFunction(11), groups),
                    ListIndexCallback(2, groups),
                    ComposableLambda(802480018, DiscoverItemContent(groups, viewModel, 1), true)
                )
            }
            if (SearchRanking.matchesFilter(selectedTabState, "Events") && events.isNotEmpty()) {
                scope.item(content = ComposableSingletons2.eventsHeader)
                scope.items(
                    events.size,
                    ItemKey(13, SelectorFunction(12), events),
                    ListIndexCallback(0, events),
                    ComposableLambda(802480018, DiscoverItemContent(events, viewModel, 0), true)
                )
            }
            if (SearchRanking.matchesFilter(selectedTabState, "Posts") && posts.isNotEmpty()) {
                scope.item(content = ComposableSingletons2.postsHeader)
                scope.items(
                    posts.size,
                    ItemKey(14, SelectorFunction(13), posts),
                    PostContentType(5, posts),
                    ComposableLambda(802480018, ListItemContent(posts, viewModel, onPersonClick, onPostClick, 1), true)
                )
            }
        }
        return Unit
    }
}
