/*
 * Stand-in name for material3's accessibility-state Listener (internal): whether accessibility is on
 * (a), the touch-exploration listener (b) and the accessibility-services state (c: switch access and
 * voice access), each held in a state; b(am)/c(am) read whether Switch Access / Voice Access is enabled.
 */
package r0

import android.accessibilityservice.AccessibilityServiceInfo
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class l_2(collectTouchExploration: Boolean, collectServices: Boolean) : AccessibilityManager.AccessibilityStateChangeListener {
  @JvmField val a: MutableState<Any?> = mutableStateOf(false)
  @JvmField val b: TouchExploration? = if (collectTouchExploration) TouchExploration() else null
  @JvmField val c: Services? = if (collectServices) Services() else null

  override fun onAccessibilityStateChanged(enabled: Boolean) {
    a.value = enabled
  }

  class TouchExploration : AccessibilityManager.TouchExplorationStateChangeListener {
    @JvmField val a: MutableState<Any?> = mutableStateOf(false)

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
      a.value = enabled
    }
  }

  class Services {
    @JvmField val a: MutableState<Any?> = mutableStateOf(false)
    @JvmField val b: MutableState<Any?> = mutableStateOf(false)
  }

  companion object {
    @JvmStatic fun b(am: AccessibilityManager): Boolean = serviceEnabled(am, "SwitchAccess")

    @JvmStatic fun c(am: AccessibilityManager): Boolean = serviceEnabled(am, "VoiceAccess")

    private fun serviceEnabled(am: AccessibilityManager, name: String): Boolean =
      am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC).any {
        it.settingsActivityName?.contains(name, ignoreCase = true) == true
      }
  }
}
