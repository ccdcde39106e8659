/* Stand-in name for Compose's Alignment constants as ProfileHeaderContent reads them (surface = CenterVertically). */
package app.sync.tasks

object Theme {
    @JvmField val surface: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
}
