/* Stand-in name for Compose ui's Constraints as compiled code calls it on the packed value. */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // Constraints.value, the packed form compiled code passes, is @PublishedApi internal

package h3

import androidx.compose.ui.unit.Constraints

object a_2 {
    /** copy$default(constraints, minWidth, maxWidth, minHeight, maxHeight, mask): a set mask bit (1, 2, 4, 8 in that order) keeps the old bound. */
    @JvmStatic
    fun a(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        val real = Constraints(constraints)
        return real.copy(
            if (mask and 1 != 0) real.minWidth else minWidth,
            if (mask and 2 != 0) real.maxWidth else maxWidth,
            if (mask and 4 != 0) real.minHeight else minHeight,
            if (mask and 8 != 0) real.maxHeight else maxHeight,
        ).value
    }
}
