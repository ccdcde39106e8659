/*
 * Builds the lazy-list contents for two screens, chosen by kind, which each constructor fixes.
 * Kind 0 adds a listing header, a divider and the groups, then events for non-admins or pending
 * items for admins. Kind 1 adds a profile header, a sign-in block and a profile form. The generic
 * fields hold different values per kind, and invoke casts them back to the types that kind's
 * constructor stored.
 */
package app.ui

import androidx.compose.runtime.MutableState
import android.app.Activity
import android.content.Context

class ListContentBuilder : yb.c_2<Any?, Any?> {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats any value other than 0
     * as kind 1.
     */
    @JvmField val kind: Int
    /**
     * Holds the groups list for kind 0 and the sort map for kind 1. The other generic fields also
     * change meaning: events or Activity, pending list or registration state, and Context or
     * lookup state.
     */
    @JvmField val groupsOrFilters: Any
    @JvmField val eventsOrActivity: Any
    @JvmField val viewModel: MarketplaceViewModel
    @JvmField val pendingOrState: Any
    @JvmField val postalCode: MutableState<Any?>
    @JvmField val radius: MutableState<Any?>
    @JvmField val sortOrder: MutableState<Any?>
    @JvmField val filterState: MutableState<Any?>
    @JvmField val distance: MutableState<Any?>
    @JvmField val selectedTab: MutableState<Any?>
    @JvmField val contextOrState: Any
    @JvmField val locationState: MutableState<Any?>

    /**
     * Kind 0 constructor. The Context is stored in contextOrState and later handed to
     * ListingEditor.
     */
    constructor(
        groups: ArrayList<*>,
        events: List<*>,
        viewModel: MarketplaceViewModel,
        pendingItems: ArrayList<*>,
        postalCode: MutableState<Any?>,
        radius: MutableState<Any?>,
        sortOrder: MutableState<Any?>,
        filterState: MutableState<Any?>,
        distance: MutableState<Any?>,
        selectedTab: MutableState<Any?>,
        activity: Context,
        locationState: MutableState<Any?>
    ) {
        kind = 0
        this.groupsOrFilters = groups
        this.eventsOrActivity = events
        this.viewModel = viewModel
        this.pendingOrState = pendingItems
        this.postalCode = postalCode
        this.radius = radius
        this.sortOrder = sortOrder
        this.filterState = filterState
        this.distance = distance
        this.selectedTab = selectedTab
        this.contextOrState = activity
        this.locationState = locationState
    }

    /**
     * Kind 1 constructor. It puts the Activity in eventsOrActivity and the lookup state in
     * contextOrState, so the Activity and Context sit in different fields than in kind 0.
     */
    constructor(
        postalCode: MutableState<Any?>,
        radius: MutableState<Any?>,
        sortOrder: MutableState<Any?>,
        filterState: MutableState<Any?>,
        distance: MutableState<Any?>,
        selectedTab: MutableState<Any?>,
        sort: Map<*, *>,
        locationState: MutableState<Any?>,
        registrationState: MutableState<Any?>,
        viewModel: MarketplaceViewModel,
        activity: Activity,
        lookupState: MutableState<Any?>
    ) {
        kind = 1
        this.postalCode = postalCode
        this.radius = radius
        this.sortOrder = sortOrder
        this.filterState = filterState
        this.distance = distance
        this.selectedTab = selectedTab
        this.groupsOrFilters = sort
        this.locationState = locationState
        this.pendingOrState = registrationState
        this.viewModel = viewModel
        this.eventsOrActivity = activity
        this.contextOrState = lookupState
    }

    /**
     * kind is set only by the constructors, and each branch casts the fields to exactly the types
     * that constructor stored, so the casts hold for every instance.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val groups = groupsOrFilters as ArrayList<*>
                val pendingItems = pendingOrState as ArrayList<*>
                val activity = contextOrState as Context
                val screen = arg as x.f_2
                val header = ListingEditor(
                    viewModel, postalCode, radius, sortOrder, filterState, distance,
                    selectedTab, activity, locationState, 0
                )
                x.f_2.a(screen, e1.h(-1462124379, header, true))
                x.f_2.a(screen, ListComposables.divider)
                // An empty groups list adds the placeholder item, but the groups items call still
                // follows with a count of zero.
                if (groups.isEmpty()) {
                    x.f_2.a(screen, ListComposables.emptyGroups)
                }
                val groupKeys = ItemKeys(5)
                val groupCount = groups.size
                val groupKey = c0.b1_2(21, groupKeys, groups)
                val groupTypes = ListContentTypes(4, groups)
                // DiscoverItemContent code 3 draws the groups, while events and pending items both
                // use code 2.
                val groupContent = DiscoverItemContent(groups, viewModel, 3)
                screen.b(groupCount, groupKey, groupTypes, e1.h(802480018, groupContent, true))
                val events = eventsOrActivity
                // Events are listed only for non-admins; admins get the pending approvals section instead.
                if (!(events as Collection<*>).isEmpty() && !viewModel.isAdmin()) {
                    x.f_2.a(screen, ListComposables.eventsHeader)
                    val eventKeys = ItemKeys(6)
                    val eventCount = (events as List<*>).size
                    val eventKey = c0.b1_2(22, eventKeys, events)
                    val eventTypes = EventContentTypes(3, events)
                    val eventContent = DiscoverItemContent(events, viewModel, 2)
                    screen.b(eventCount, eventKey, eventTypes, e1.h(802480018, eventContent, true))
                }
                // Admins always get the pending header. The empty placeholder is added only when
                // pendingItems is empty, and the pending items call follows either way.
                if (viewModel.isAdmin()) {
                    x.f_2.a(screen, ListComposables.pendingHeader)
                    if (pendingItems.isEmpty()) {
                        x.f_2.a(screen, ListComposables.pendingEmpty)
                    }
                    val pendingKeys = ItemKeys(7)
                    val pendingCount = pendingItems.size
                    val pendingKey = c0.b1_2(20, pendingKeys, pendingItems)
                    val pendingTypes = ListContentTypes(3, pendingItems)
                    val pendingContent = DiscoverItemContent(pendingItems, viewModel, 2)
                    screen.b(pendingCount, pendingKey, pendingTypes, e1.h(802480018, pendingContent, true))
                }
                Unit
            }
            else -> {
                // Kind 1 reads its generic fields back as the sort map, registration state,
                // Activity and lookup state.
                val sort = groupsOrFilters as Map<*, *>
                @Suppress("UNCHECKED_CAST")
                val registrationState = pendingOrState as MutableState<Any?>
                val activity = eventsOrActivity as Activity
                @Suppress("UNCHECKED_CAST")
                val lookupState = contextOrState as MutableState<Any?>
                val screen = arg as x.f_2
                x.f_2.a(screen, ListComposables.profileHeader)
                // postalCode drives the sign-in block here and is passed again to
                // ProfileFormContent, after viewModel in its argument list.
                val signInHeader = StateContent(21, postalCode)
                x.f_2.a(screen, e1.h(-1999113784, signInHeader, true))
                val profileForm = ProfileFormContent(
                    radius, sortOrder, filterState, distance, selectedTab, sort, locationState,
                    registrationState, viewModel, postalCode, activity, lookupState, 0
                )
                x.f_2.a(screen, e1.h(-1420347639, profileForm, true))
                Unit
            }
        }
    }
}
