/* Stand-in name for Compose ui's ConstraintsKt as compiled code calls it on the packed value. */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // Constraints.value, the packed form compiled code passes, is @PublishedApi internal

package h3

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

object b_2 {
    /** offset$default(horizontal, vertical, mask, constraints): a set mask bit (1 horizontal, 2 vertical) takes 0. */
    @JvmStatic
    fun j(horizontal: Int, vertical: Int, mask: Int, constraints: Long): Long =
        Constraints(constraints).offset(if (mask and 1 != 0) 0 else horizontal, if (mask and 2 != 0) 0 else vertical).value
}
