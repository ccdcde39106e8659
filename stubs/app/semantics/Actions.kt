/* Stand-in name for Compose ui's SemanticsActions: OffsetHandler is the real ScrollByOffset key. */
package app.semantics

import androidx.compose.ui.semantics.SemanticsActions

object Actions {
    @JvmField val OffsetHandler = SemanticsActions.ScrollByOffset
}
