/*
 * Each click writes the captured value into the state, so tapping a chip that is already selected
 * leaves the selection unchanged.
 */
package wa

import androidx.compose.runtime.MutableState

/** A click that sets [state] to [value]: kind 6 is a report reason chip, which selects its reason. */
class q0_2(@JvmField val value: Any?, @JvmField val state: MutableState<*>, @JvmField val kind: Int) : yb.a_2<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = value
    }
}
