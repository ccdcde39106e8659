/* Stand-in for an unidentified library segment, linked to the one before it. */
package segments

data class Segment(val link: Any?)
