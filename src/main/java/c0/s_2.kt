/*
 * Writes typed text into a state.
 */
package c0

import androidx.compose.runtime.MutableState

/** A text field's onValueChange, merged into one class for several fields: it stores the new text in [state]. */
class s_2(@JvmField val kind: Int, @JvmField val state: MutableState<*>) : yb.c_2<String, Unit> {
    /**
     * The cast is unchecked: by erasure, a state of the wrong type fails later on read, not on
     * this write.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) {
        (state as MutableState<String>).value = text
    }
}
