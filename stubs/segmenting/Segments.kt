/* Stand-in for an unidentified library helper that collects a MarkerBuffer's segments from an offset (compiled static with unused defaults). */
package segmenting

import markers.MarkerBuffer
import segments.Segment

object Segments {
    @JvmStatic
    fun collect(buffer: MarkerBuffer, unused: Any?, offset: Int, unusedToo: Any?): List<Segment> = buffer.segmentsFrom(offset)
}
