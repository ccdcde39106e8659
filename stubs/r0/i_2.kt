/* Stand-in name for material3's Listener.Api33Impl: a = AccessibilityManager.addAccessibilityServicesStateChangeListener (API 33). */
package r0

import android.view.accessibility.AccessibilityManager
import androidx.annotation.RequiresApi

@RequiresApi(33)
object i_2 {
  @JvmStatic fun a(am: AccessibilityManager, listener: AccessibilityManager.AccessibilityServicesStateChangeListener) {
    am.addAccessibilityServicesStateChangeListener(listener)
  }
}
