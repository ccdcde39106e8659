/* Stand-in for an unidentified library source of further segments after a link. */
package slots

import segments.Segment

interface SegmentSource {
    fun segmentsFrom(link: Any?): List<Segment>
    fun hasMore(): Boolean
}
