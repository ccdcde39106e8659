/* Stand-in name for Compose ui's HistoricalChange as compiled code reads it, holding the real one: the packed position, uptime. */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // Offset.packedValue is internal

package app.callbacks

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.input.pointer.HistoricalChange

@OptIn(ExperimentalComposeUiApi::class)
class ItemRange(val real: HistoricalChange) {
    val position: Long get() = real.position.packedValue
    val uptime: Long get() = real.uptimeMillis
}
