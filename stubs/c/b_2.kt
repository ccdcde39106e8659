/* Stand-in name for material3's accessibility-services listener (API 33): j(state) listens and writes Switch Access and Voice Access into the state. */
package c

import android.view.accessibility.AccessibilityManager
import androidx.annotation.RequiresApi

@RequiresApi(33)
object b_2 {
  @JvmStatic fun j(state: app.observe.AccessibilityListener.Services): AccessibilityManager.AccessibilityServicesStateChangeListener =
    AccessibilityManager.AccessibilityServicesStateChangeListener { am ->
      state.a.value = app.observe.AccessibilityListener.b(am)
      state.b.value = app.observe.AccessibilityListener.c(am)
    }
}
