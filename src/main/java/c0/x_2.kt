/*
 * Sets or flips a Boolean state on click.
 */
package c0

import androidx.compose.runtime.MutableState

/**
 * Click handlers that set a Boolean state, merged into one class; [kind] picks which: 18 and 19 open
 * (an edit field, a menu), 20, 21 and 26 close (dialogs), the other kinds (22 the password's
 * visibility, 28, 29 a list's expansion) flip it.
 */
class x_2(@JvmField val kind: Int, @JvmField val state: MutableState<*>) : yb.a_2<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The cast is unchecked, so the state must hold a Boolean or the read in the flip branch
        // throws.
        val flag = state as MutableState<Boolean>
        flag.value = when (kind) {
            // Kinds 18 and 19 always set true, so a second click leaves the state open.
            18, 19 -> true
            20, 21, 26 -> false
            else -> !flag.value
        }
    }
}
