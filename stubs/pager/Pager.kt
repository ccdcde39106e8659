/*
 * Stand-in names for a lazy layout's state as its scrollToItem block touches it (LazyListState's
 * internals): the scroll position (index and offset, requestPositionAndForgetLastKnownKey as
 * update, the last known key as anchor), the prefetcher and the remeasurement.
 */
package pager

interface Pager {
    val scrollPosition: ScrollPosition
    val prefetcher: Prefetcher
    val remeasurer: Remeasurer?
}

interface ScrollPosition {
    val index: Any?
    val offset: Any?
    var anchor: Any?
    fun update(index: Int, offset: Int)
}

interface Prefetcher {
    var request: Any?
    fun cancel()
}

interface Remeasurer {
    /** Remeasurement.forceRemeasure(). */
    fun remeasure()
}
