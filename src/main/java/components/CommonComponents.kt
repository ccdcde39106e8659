/*
 * Wraps shared composables so callers can pass a composer and changed flags directly; each
 * function hands them to runComposable.
 */
package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.LabelText
import app.ui.MutedTextColor
import app.ui.renderTitleRow
import app.ui.runComposable

/** The app's shared pieces as compiled code calls them, (…, composer, changed): empty states and section headers. */
object CommonComponents {
    /**
     * The Color's packed ULong is reinterpreted as a Long, keeping every bit.
     */
    @JvmField val mutedColor: Long = MutedTextColor.value.toLong()

    @JvmStatic fun emptyState(title: String, body: String, icon: ImageVector, composer: Composer, changed: Int) =
        runComposable(composer, changed) { renderTitleRow(title, body, icon) }

    /**
     * Draws the title with LabelText.
     */
    @JvmStatic fun sectionHeader(title: String, composer: Composer, changed: Int) = runComposable(composer, changed) { LabelText(title) }
}
