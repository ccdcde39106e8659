/*
 * Shows a no-results message that names the query.
 */
package ic

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SearchOff
import app.ui.renderTitleRow

/** The search list's message for a query that matches nothing (kind 7), as a lazy item (scope, composer, changed). */
class QueryMessage(@JvmField val query: String, @JvmField val kind: Int) : yb.f_2 {
    /**
     * kind is not read, and changed must be an Int. The query sits between curly quotes, so "abc"
     * reads Nothing matches “abc”.
     */
    override fun a(scope: Any?, composer: Any?, changed: Any?): Any? =
        renderTitleRow("No results", "Nothing matches \u201c$query\u201d.", Icons.Filled.SearchOff, composer, changed as Int)
}
