/* Stand-in for the pointer-change request a drag node's canDrag check is asked with (its kind). */
package app.callbacks

class InputRequest(val kind: Int)
