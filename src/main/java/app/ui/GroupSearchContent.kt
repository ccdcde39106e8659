/*
 * Composes one small list item chosen by kind, each bound to a single MutableState that it both
 * shows and writes: tab rows, text fields, marketplace filters and settings buttons. The a entry
 * point runs Content with the composer and flags. Content checks kinds 7, 9 and 8 first, then 10
 * to 13, and draws a button for every other kind. Each branch casts the state, so its value type
 * must match the kind.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.Alignment
import app.accessibility.ListingContentLambda
import androidx.compose.ui.Modifier

/**
 * Lazy-list items picked by kind. 7: the profile's tab row, Posts / Garage / Events, [state] holding the chosen
 * tab's name. 8: the search's query field, [state] its text; 9: the search's tab row, All / People / Groups / Events /
 * Posts, [state] the chosen one. 14: the Settings "Sign out" button, 15: its "Delete account" button; each opens its dialog by setting
 * [state] to true. The marketplace's filters ([ScreenContentRenderer]): 10 the search field, 11 the city field (also
 * the sell form's city), 12 the hide-sold switch ([ListingContentLambda] 9 and 10), 13 the sort picker ([marketSorts]).
 */
class GroupSearchContent(val kind: Int, val state: MutableState<*>) : yb.f_2 {
    /**
     * Only p2 and p3 are passed on; p3 must be an Int or the cast throws.
     */
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any? {
        runComposable(p2, p3 as Int) { Content() }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        // Each branch returns right after composing, so exactly one branch draws per call.
        if (kind == 7) return ProfileTabs(state as MutableState<Any?>, listOf("Posts", "Garage", "Events"))
        if (kind == 9) return ProfileTabs(state as MutableState<Any?>, listOf("All", "People", "Groups", "Events", "Posts"))
        if (kind == 8) return (state as MutableState<String>).let { query ->
            LabeledTextField(query.value, { query.value = it }, "Search", sa.a0_2.z())
        }
        if (kind in 10..13) return MarketFilter(state as MutableState<Any?>)
        // Every kind not matched above reaches this button, not only 14 and 15, so such kinds need
        // Boolean state.
        val open = state as MutableState<Boolean>
        // Only kind 15 gets the error colours; 14 and any other kind use the default colours.
        val danger = kind == 15
        Button(
            onClick = { open.value = true },
            modifier = Modifier.fillMaxWidth(),
            colors = if (danger) ButtonDefaults.buttonColors(containerColor = ErrorColor) else ButtonDefaults.buttonColors(),
            content = composableBody(e1.h(if (danger) 1848219716 else -1627140537, ContentSlots(if (danger) 16 else 14), false)),
        )
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun MarketFilter(state: MutableState<Any?>) {
        when (kind) {
            10 -> LabeledTextField(state.value as String, { state.value = it }, "Search listings", Icons.Filled.Search)
            11 -> LabeledTextField(state.value as String, { state.value = it }, "City", Icons.Filled.Place)
            12 -> Row(verticalAlignment = Alignment.CenterVertically) {
                // Both lambdas get the same state object, so what one writes the other reads.
                compiledBody(-1201340512) { composer, changed -> ListingContentLambda(9, state).invoke(composer, changed) }
                compiledBody(-1201340513) { composer, changed -> ListingContentLambda(10, state).invoke(composer, changed) }
            }
            else -> DropdownField("Sort", marketSorts, state.value as String) { state.value = it }
        }
    }

    @Composable
    private fun ProfileTabs(selected: MutableState<Any?>, tabs: List<String>) {
        // indexOf gives -1 for a value not in tabs, and coerceAtLeast(0) turns it into 0. For
        // example, a value of "Friends" in kind 7 points the row at "Posts", yet no Tab shows as
        // selected because the equality check fails.
        TabRow(selectedTabIndex = tabs.indexOf(selected.value).coerceAtLeast(0)) {
            // A click stores the tab's name, not its index, so the state always holds one of the
            // names or whatever it started with.
            for (tab in tabs) Tab(selected = selected.value == tab, onClick = { selected.value = tab }, text = { Text(tab) })
        }
    }
}

/** The marketplace's orders ([GroupSearchContent] 13): [ItemComparator] 11, 9 and 10, and by distance from the looked-up place. */
val marketSorts = listOf("Newest", "Price: low to high", "Price: high to low", "Nearest")
