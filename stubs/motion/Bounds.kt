/*
 * Stand-in for Compose foundation's MouseWheelScrollDelta: a queued wheel delta (a packed Offset), its time and
 * whether it applies at once; merge adds the deltas, keeps the later time and this one's flag.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // Offset's packed constructor and value are internal

package motion

import androidx.compose.ui.geometry.Offset

class Bounds(val position: Long, val time: Long, val applyImmediately: Boolean) {
    fun merge(other: Bounds) =
        Bounds((Offset(position) + Offset(other.position)).packedValue, maxOf(time, other.time), applyImmediately)
}
