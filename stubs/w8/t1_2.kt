/* Stand-in name for material-icons getters, and LazyColumn as compiled code calls it (b): hands on to the real ones. */
package w8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.Email
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

object t1_2 {
    @JvmStatic fun w() = Icons.Filled.Email
    /** The sign-out button's icon. */
    @JvmStatic fun x() = Icons.AutoMirrored.Filled.Logout

    /** LazyColumn(modifier, contentPadding, verticalArrangement, content) as HubSectionContent calls it; the other arguments take their defaults. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(
        changed: Int, defaults: Int, state: Any?, modifier: Modifier, reverseLayout: Any?, flingBehavior: Any?, composer: Any?,
        verticalArrangement: Arrangement.Vertical, contentPadding: PaddingValues, horizontalAlignment: Any?, content: Any?, userScrollEnabled: Boolean,
    ) = app.ui.runComposable(composer, 0) {
        // A false userScrollEnabled or a passed state is dropped here, so this list always scrolls
        // with its own remembered state, unlike a real LazyColumn call.
        LazyColumn(modifier, contentPadding = contentPadding, verticalArrangement = verticalArrangement, content = content as LazyListScope.() -> Unit)
    }
}
