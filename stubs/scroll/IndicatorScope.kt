/* Stand-in name for the scope of a horizontal indicator bar (library or app unknown): the colour it is drawn in. */
package scroll

interface IndicatorScope {
    val color: Long
}
