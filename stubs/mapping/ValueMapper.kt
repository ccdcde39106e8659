/* Stand-in for datatransport's Transformer (not on the class path): apply maps a payload to its bytes or request. */
package mapping

interface ValueMapper {
    fun apply(input: Any): Any?
}
