/*
 * Stand-in names for Compose foundation's internal ScrollingLogic and its scrolling scope, as
 * ContentLambda's scroll branch (a library variant that nothing builds) uses them: only the members
 * used, no behaviour.
 */
package gestures

interface ScrollLogic {
    val scrollSource: Any?
    fun toOffset(value: Float): Long
    fun toFloat(offset: Long): Float
    fun reverseIfNeeded(value: Float): Float
    fun dispatchScroll(source: Any?, delta: Long, kind: Int): Long
}

interface ScrollingScope {
    val logic: ScrollLogic
}
