/* Stand-in for an unidentified library result: segments, and whether the source has more. */
package segments

class SegmentResult(val segments: List<Segment>, val hasMore: Boolean)
