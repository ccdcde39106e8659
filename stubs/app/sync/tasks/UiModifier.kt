/* Stand-in name for Compose's Modifier as a declared type: a real Modifier handed on whole (equal when the real ones are). */
package app.sync.tasks

import androidx.compose.ui.Modifier

class UiModifier(@JvmField val real: Modifier) : app.sync.tasks.Modifier, Modifier by real {
    /**
     * Never equal to the bare Modifier it wraps, though both stand for the same chain.
     */
    override fun equals(other: Any?) = other is UiModifier && other.real == real
    override fun hashCode() = real.hashCode()
}
