/*
 * Stand-in for Compose foundation's ScrollingLogic as the mouse-wheel logic (ListSelector) uses it, over the real
 * scrollable state: project keeps the orientation's axis of a packed Offset (singleAxisOffset), magnitude reads that
 * axis (toFloat), scroll runs a block at user-input priority on the real state.
 */
package motion

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState

class ViewScope(val state: ScrollableState, val orientation: Orientation) {
    fun project(offset: Long): Long =
        if (orientation == Orientation.Horizontal) offset and -0x100000000L else offset and 0xFFFFFFFFL

    fun magnitude(offset: Long): Float =
        Float.fromBits((if (orientation == Orientation.Horizontal) offset shr 32 else offset).toInt())

    suspend fun scroll(block: suspend ScrollScope.() -> Unit) = state.scroll(MutatePriority.UserInput, block)
}
