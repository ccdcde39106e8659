/* Stand-in for Compose foundation's ScrollScope: scrollBy returns the part of the delta consumed. */
package scroll

interface ScrollConsumer {
    fun scrollBy(pixels: Float): Float
}
