/* Stand-in for an unidentified library buffer of segments with a movable position (ActionRunner's library variant 13). */
package markers

import segments.Segment

interface MarkerBuffer {
    val offset: Int
    fun moveTo(position: Int)
    fun positionOf(marker: Marker): Int
    /** The segments from [offset] on. */
    fun segmentsFrom(offset: Int): List<Segment>
}
