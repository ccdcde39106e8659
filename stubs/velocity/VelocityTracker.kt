/* Stand-in name for Compose ui's VelocityTracker, holding the real one; the constructor's int is the compiled default mask (all defaults). */
package velocity

class VelocityTracker(val defaults: Int) {
    val real = androidx.compose.ui.input.pointer.util.VelocityTracker()
}
