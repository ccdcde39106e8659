package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.LabelText
import app.ui.MutedTextColor
import app.ui.renderTitleRow

/** The app's shared pieces as compiled code calls them, (…, composer, changed): empty states and section headers. */
@Suppress("UNCHECKED_CAST")
object CommonComponents {
    @JvmField val mutedColor: Long = MutedTextColor.value.toLong()

    @JvmStatic fun emptyState(title: String, body: String, icon: ImageVector, composer: Composer, changed: Int) {
        (emptyStateContent as (String, String, ImageVector, Composer, Int) -> Unit).invoke(title, body, icon, composer, changed)
    }

    @JvmStatic fun sectionHeader(title: String, composer: Composer, changed: Int) {
        (sectionHeaderContent as (String, Composer, Int) -> Unit).invoke(title, composer, changed)
    }

    private val emptyStateContent: @Composable (String, String, ImageVector) -> Unit =
        { title, body, icon -> renderTitleRow(title, body, icon) }

    private val sectionHeaderContent: @Composable (String) -> Unit = { title -> LabelText(title) }
}
