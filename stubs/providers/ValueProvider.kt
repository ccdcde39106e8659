/* Stand-in for an unidentified library provider whose provide() gives its value. */
package providers

interface ValueProvider {
    fun provide(): Any?
}
