/* Stand-in name for Compose foundation's horizontal Arrangement constants as HeaderContent reads them. */
package layout

object RowArrangements {
    @JvmField val start: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start
}
