/* Stand-in name for Compose foundation's fill modifier as a declared type: the real fillMaxWidth() handed on whole. */
package layout

import androidx.compose.ui.Modifier

class FillModifier(@JvmField val real: Modifier) : Modifier by real {
    override fun equals(other: Any?) = other is FillModifier && other.real == real
    override fun hashCode() = real.hashCode()
}
