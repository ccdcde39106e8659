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
import androidx.compose.ui.Modifier

/**
 * Lazy-list items picked by kind. 7: the profile's tab row, Posts / Garage / Events, [state] holding the chosen
 * tab's name. 8: the search's query field, [state] its text; 9: the search's tab row, All / People / Groups / Events /
 * Posts, [state] the chosen one. 14: the Settings "Sign out" button, 15: its "Delete account" button; each opens its dialog by setting
 * [state] to true.
 */
class GroupSearchContent(val kind: Int, val state: MutableState<*>) : yb.f_2 {
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any? {
        runComposable(p2, p3 as Int) { Content() }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        if (kind == 7) return ProfileTabs(state as MutableState<Any?>, listOf("Posts", "Garage", "Events"))
        if (kind == 9) return ProfileTabs(state as MutableState<Any?>, listOf("All", "People", "Groups", "Events", "Posts"))
        if (kind == 8) return (state as MutableState<String>).let { query ->
            LabeledTextField(query.value, { query.value = it }, "Search", sa.a0_2.z())
        }
        val open = state as MutableState<Boolean>
        val danger = kind == 15
        Button(
            onClick = { open.value = true },
            modifier = Modifier.fillMaxWidth(),
            colors = if (danger) ButtonDefaults.buttonColors(containerColor = ErrorColor) else ButtonDefaults.buttonColors(),
            content = composableBody(e1.h(if (danger) 1848219716 else -1627140537, ContentSlots(if (danger) 16 else 14), false)),
        )
    }

    @Composable
    private fun ProfileTabs(selected: MutableState<Any?>, tabs: List<String>) {
        TabRow(selectedTabIndex = tabs.indexOf(selected.value).coerceAtLeast(0)) {
            for (tab in tabs) Tab(selected = selected.value == tab, onClick = { selected.value = tab }, text = { Text(tab) })
        }
    }
}
