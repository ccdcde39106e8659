/* Stand-in for Compose foundation's FocusableNode (internal to the library), as its request-focus action reads it: its focus target. */
package foundation

interface FocusableNode {
    val focusTarget: Any?
}
