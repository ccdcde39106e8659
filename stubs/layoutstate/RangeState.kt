/* Stand-in name for Compose foundation's LazyLayoutNearestRangeState, a State of the visible IntRange. */
package layoutstate

typealias RangeState = androidx.compose.runtime.State<Any?>
