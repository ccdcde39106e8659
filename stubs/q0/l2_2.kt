/*
 * Stand-in name for material3's SoftKeyboardListener listener (ExposedDropdownMenu): while the view is
 * attached it listens to global layouts and reports each one as a possible keyboard visibility change.
 */
package q0

import android.view.View
import android.view.ViewTreeObserver

class l2_2(private val view: View, private val onKeyboardVisibilityChange: () -> Any?) :
  View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
  private var isListeningToGlobalLayout = false

  init {
    view.addOnAttachStateChangeListener(this)
    registerOnGlobalLayoutListener()
  }

  override fun onViewAttachedToWindow(v: View) = registerOnGlobalLayoutListener()

  override fun onViewDetachedFromWindow(v: View) = unregisterOnGlobalLayoutListener()

  override fun onGlobalLayout() {
    onKeyboardVisibilityChange()
  }

  private fun registerOnGlobalLayoutListener() {
    if (isListeningToGlobalLayout || !view.isAttachedToWindow) return
    view.viewTreeObserver.addOnGlobalLayoutListener(this)
    isListeningToGlobalLayout = true
  }

  private fun unregisterOnGlobalLayoutListener() {
    if (!isListeningToGlobalLayout) return
    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    isListeningToGlobalLayout = false
  }

  fun dispose() {
    unregisterOnGlobalLayoutListener()
    view.removeOnAttachStateChangeListener(this)
  }
}
