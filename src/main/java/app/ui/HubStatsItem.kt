/*
 * Returns a lazy-list item lambda that lays out four InfoCards in one row, 10 dp apart, with
 * member, group and event counts from the view model and the open count passed in by the caller.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

// Row of summary cards shown as a single lazy list item.
fun hubStatsItem(
    hub: SocialViewModel,
    openCount: Int,
): @Composable LazyItemScope.() -> Unit = {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = k1.b_2.s,
    ) {
        InfoCard(
            value = hub.discoverableUsers.size.toString(),
            label = "Members",
        )
        // visibleGroups() is called again each time this lambda runs.
        InfoCard(
            value = hub.visibleGroups().size.toString(),
            label = "Groups",
        )
        InfoCard(
            value = hub.visibleEvents.size.toString(),
            label = "Events",
        )
        InfoCard(
            value = openCount.toString(),
            label = "Open",
        )
    }
}
