/*
 * Stand-in for material3's accessibility-state dispose lambda (kind 16): when the observer leaves the composition
 * the listener stops listening to the AccessibilityManager.
 */
package app.callbacks

import android.view.accessibility.AccessibilityManager
import app.observe.AccessibilityListener

class ClickCallback(private val kind: Int, private val listener: AccessibilityListener, private val manager: AccessibilityManager) : () -> Unit {
    override fun invoke() {
        when (kind) {
            16 -> listener.unregister(manager)
            else -> throw IllegalArgumentException("ClickCallback kind $kind")
        }
    }
}
