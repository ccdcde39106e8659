/*
 * Stand-in for material3's accessibility-state Listener (private to its file, so reached by reflection): the real
 * listener, listening for touch exploration and Switch Access; value is whether such a service is on,
 * register/unregister hand it to the AccessibilityManager and take it off again. a, b and c are its states as a newer
 * material3's inlined register writes them: accessibility on, touch exploration (b) and the services (c).
 */
package app.observe

import android.accessibilityservice.AccessibilityServiceInfo
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class AccessibilityListener : AccessibilityManager.AccessibilityStateChangeListener {
    private val real: Any = listenerClass.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .newInstance(true, true)

    @Suppress("UNCHECKED_CAST")
    val value: Any? get() = (real as State<Boolean>).value

    /** Whether accessibility is on: the real listener's state. */
    @JvmField val a: MutableState<Any?> = stateOf(real, "accessibilityEnabled\$delegate")

    /** The real touch-exploration listener. */
    @JvmField val b: TouchExploration? = listenerClass.field("touchExplorationListener").get(real)?.let(::TouchExploration)

    /** The real services listener's Switch Access state (API 33 and above). */
    @JvmField val c: Services? = listenerClass.field("switchAccessListener").get(real)?.let(::Services)

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        (real as AccessibilityManager.AccessibilityStateChangeListener).onAccessibilityStateChanged(enabled)
    }

    fun register(manager: AccessibilityManager) {
        register.invoke(real, manager)
    }

    /** Takes off the real listener, and this one and its touch-exploration wrapper where code added them itself. */
    fun unregister(manager: AccessibilityManager) {
        unregister.invoke(real, manager)
        manager.removeAccessibilityStateChangeListener(this)
        b?.let { manager.removeTouchExplorationStateChangeListener(it) }
    }

    class TouchExploration(private val real: Any) : AccessibilityManager.TouchExplorationStateChangeListener {
        @JvmField val a: MutableState<Any?> = stateOf(real, "enabled\$delegate")

        override fun onTouchExplorationStateChanged(enabled: Boolean) {
            (real as AccessibilityManager.TouchExplorationStateChangeListener).onTouchExplorationStateChanged(enabled)
        }
    }

    /** a is the real Switch Access state; b Voice Access, which this material3 does not watch. */
    class Services(real: Any) {
        @JvmField val a: MutableState<Any?> = stateOf(real, "enabled\$delegate")
        @JvmField val b: MutableState<Any?> = mutableStateOf(false)
    }

    companion object {
        private val listenerClass: Class<*> = Class.forName("androidx.compose.material3.internal.Listener")
        private val register = listenerClass.getDeclaredMethod("register", AccessibilityManager::class.java).apply { isAccessible = true }
        private val unregister = listenerClass.getDeclaredMethod("unregister", AccessibilityManager::class.java).apply { isAccessible = true }
        private val switchAccessEnabled = listenerClass.getDeclaredMethod("getSwitchAccessEnabled", AccessibilityManager::class.java)
            .apply { isAccessible = true }
        private val probe: Any by lazy {
            listenerClass.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)
                .apply { isAccessible = true }
                .newInstance(false, false)
        }

        private fun Class<*>.field(name: String) = getDeclaredField(name).apply { isAccessible = true }

        @Suppress("UNCHECKED_CAST")
        private fun stateOf(owner: Any, name: String): MutableState<Any?> = owner.javaClass.field(name).get(owner) as MutableState<Any?>

        /** Whether Switch Access is on (the real listener's check). */
        @JvmStatic fun b(am: AccessibilityManager): Boolean = switchAccessEnabled.invoke(probe, am) as Boolean

        /** Whether Voice Access is on: an enabled service whose settings activity is Voice Access's. */
        @JvmStatic fun c(am: AccessibilityManager): Boolean =
            am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC).any {
                it.settingsActivityName?.contains("VoiceAccess", ignoreCase = true) == true
            }
    }
}
