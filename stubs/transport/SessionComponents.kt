/* Stand-in for an unidentified library holder of a scope (not on the class path). */
package transport

interface SessionComponents {
    val scope: Any?
}
