/* Stand-in for Compose foundation's MouseWheelScrollingLogic: dispatchScroll returns the part of the delta consumed. */
package scroll

interface ScrollDispatcher {
    fun dispatchScroll(session: ScrollSession, delta: Float): Float
}
