/*
 * Builds the admin screen: a tab row switching between reports and members, over a lazy column
 * listing whichever is chosen. Three remembered states hold the chosen tab, the "All" toggle and
 * the set of picked standings. The member list is re-filtered from them on every recomposition of
 * the column. Header rows and item bodies come from MemberListItems, ScreenContent and
 * ListItemRenderer2, with rows keyed by id.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A member's standing, as the member card's status chip names it (q0.s_2 kind 7). */
private val standings = listOf("Active", "Banned", "Blocked", "Removed")

/**
 * Checks removed, then blocked, then banned, so a user who is both removed and banned counts as
 * "Removed". The result is always one of the strings in standings.
 */
private fun standing(user: UserProfile) =
    if (user.isRemoved) "Removed" else if (user.isBlocked) "Blocked" else if (user.isBanActive()) "Banned" else "Active"

/**
 * Admin (the own profile's Admin button): the Reports tab (chosen first, DefaultValueProvider 23) lists the reports,
 * each a report card ([ListItemRenderer2] kind 0) with review, dismiss and ban-the-author buttons; the Members tab
 * lists every member ([ListItemRenderer2] kind 1: status, role chips, ban, block and remove) under the filters
 * ([MemberListItems]): the "All" chip with the count, and the standings to show once "All" is off.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun renderAdminScreen(viewModel: SocialViewModel, onBack: () -> Unit) {
    // Each state starts from what its DefaultValueProvider kind yields; the cast to a state
    // factory is unchecked.
    val section = remember(calculation = DefaultValueProvider(23) as () -> MutableState<Any?>)
    val allOff = remember(calculation = DefaultValueProvider(7) as () -> MutableState<Any?>)
    val shown = remember(calculation = DefaultValueProvider(0) as () -> MutableState<Any?>)
    ScreenFrame("Admin", onBack) {
        val tabs = listOf("Reports", "Members")
        // indexOf gives -1 for a value that is not a tab name, and coerceAtLeast(0) turns that
        // into the first tab, "Reports".
        TabRow(selectedTabIndex = tabs.indexOf(section.value).coerceAtLeast(0)) {
            for (tab in tabs) Tab(selected = section.value == tab, onClick = { section.value = tab }, text = { Text(tab) })
        }
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (section.value == "Members") {
                val picked = shown.value as Set<String>
                // Keeps every user while allOff is not true. Once it is true, only users whose
                // standing is in picked remain; for example, picked = {"Banned"} keeps just the
                // users for whom standing returns "Banned".
                val members = ArrayList(viewModel.users.filter { allOff.value != true || standing(it) in picked })
                x.f_2.a(x.f_2(this), e1.h(-703654578, MemberListItems(allOff, members), true))
                x.f_2.a(x.f_2(this), e1.h(-510723377, MemberListItems(standings, shown, 1), true))
                // The placeholder replaces the rows when the filter leaves nobody; the two filter
                // headers above it stay.
                if (members.isEmpty()) x.f_2.a(x.f_2(this), e1.h(-1529187225, app.account.ScreenContent(8), true))
                // Rows are keyed by member id, so each row keeps its item state when the filter
                // drops or reorders others; two members with the same id would make LazyColumn
                // throw.
                items(members.size, key = { members[it].id }) { index ->
                    composableBody<@Composable LazyItemScope.(Int) -> Unit>(e1.h(802480019, ListItemRenderer2(members, viewModel, 1), true))(index)
                }
            } else {
                val reports = viewModel.reports
                // Reports are shown unfiltered, straight from the view model; an empty list shows
                // the ScreenContent 5 placeholder instead.
                if (reports.isEmpty()) x.f_2.a(x.f_2(this), e1.h(-1529187226, app.account.ScreenContent(5), true))
                // Rows are keyed by report id, on the same rule as the members above.
                items(reports.size, key = { reports[it].id }) { index ->
                    composableBody<@Composable LazyItemScope.(Int) -> Unit>(e1.h(802480020, ListItemRenderer2(reports, viewModel, 0), true))(index)
                }
            }
        }
    }
}
