/* Stand-in name for Compose ui's PointerInputChange as compiled code reads it, holding the real one: history (as ItemRanges), the packed position, uptime. */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // Offset.packedValue is internal

package app.callbacks

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.input.pointer.PointerInputChange

@OptIn(ExperimentalComposeUiApi::class)
class ItemSpec(val real: PointerInputChange) {
    val history: List<ItemRange>? get() = real.historical.map(::ItemRange)
    val position: Long get() = real.position.packedValue
    val uptime: Long get() = real.uptimeMillis
}
