/*
 * Renders one of three parts of a member list, chosen by kind. Kind 0 is a header row with an All
 * filter chip and the item count. Kind 1 wraps a chip per string in a flow row. Kind 2 is the bare
 * chips, each toggling its string in a selected set. The untyped selection state is cast according
 * to kind: to Boolean for 0 and to Set<String> for 1 and 2. Kind 1 draws its chips by creating a
 * kind-2 instance that shares the same items and selection.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class MemberListItems(
    val items: List<*>,
    val selection: MutableState<*>,
    val kind: Int
) : yb.f_2 {
    /**
     * The arguments come in swapped order compared with the primary constructor, and kind is fixed
     * at 0, the header row.
     */
    constructor(selection: MutableState<*>, items: List<*>) : this(items, selection, 0)

    /** As a lazy-list item's content (scope, composer, changed). */
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p1 is unused because Content takes no scope; p3 is cast to Int and passed on whole.
        runComposable(p2, p3 as Int) { Content() }
        return Unit
    }

    @OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val filtered = selection as MutableState<Boolean>
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The state is true while the list is filtered, so All is selected while it is
                    // false; each click flips it.
                    FilterChip(
                        selected = !filtered.value,
                        onClick = { filtered.value = !filtered.value },
                        label = { Text("All") }
                    )
                    // The weighted spacer pushes the count to the row's far end.
                    Spacer(Modifier.weight(1f))
                    // The count is the size of items as passed in; it does not depend on the
                    // filter state.
                    Text(
                        items.size.toString(),
                        color = MutedTextColor,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            1 -> {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    MemberListItems(items, selection, 2).Content()
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val selected = selection as MutableState<Set<String>>
                @Suppress("UNCHECKED_CAST")
                for (s in items as List<String>) {
                    // Each click assigns a new set: with {"a"}, tapping "a" gives {} and tapping
                    // "b" gives {"a", "b"}.
                    FilterChip(
                        selected = selected.value.contains(s),
                        onClick = {
                            selected.value = if (s in selected.value) selected.value - s else selected.value + s
                        },
                        label = { Text(s) }
                    )
                }
            }
        }
    }
}
