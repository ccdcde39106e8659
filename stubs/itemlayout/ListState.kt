/* Stand-in for Compose foundation's LazyListState: its scroll position holds the nearest-range state. */
package itemlayout

interface ListState {
    val position: Position

    interface Position {
        val rangeState: Any?
    }
}
