/* Stand-in name for Compose foundation's LazyListState(firstVisibleItemIndex, offset): holds the real state. */
package lazy

import androidx.compose.foundation.lazy.LazyListState

class ListScrollState(index: Int, offset: Int) {
    val real = LazyListState(index, offset)
}
