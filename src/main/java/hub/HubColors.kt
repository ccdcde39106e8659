package hub

import app.ui.AppTheme
import app.ui.MutedTextColor

/** The app's colours as packed Color values, as the compiled rows pass them. */
object HubColors {
    /** Secondary texts, and the icon of a read notification. */
    @JvmField val MUTED: Long = MutedTextColor.value.toLong()
    /** The icon of an unread notification. */
    @JvmField val ACCENT: Long = AppTheme.accentColor
}
