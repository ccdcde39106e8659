/* Stand-in name for Compose ui's SemanticsProperties: Spec is the real VerticalScrollAxisRange key. */
package app.semantics

import androidx.compose.ui.semantics.SemanticsProperties

object Attributes {
    @JvmField val Spec = SemanticsProperties.VerticalScrollAxisRange
}
