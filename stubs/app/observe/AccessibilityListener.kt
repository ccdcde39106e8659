/*
 * Stand-in for material3's accessibility-services state Listener (private to its file, so reached by reflection):
 * the real listener, listening for touch exploration and Switch Access; value is whether such a service is on,
 * register/unregister hand it to the AccessibilityManager and take it off again.
 */
package app.observe

import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.State

class AccessibilityListener {
    private val real: Any = listenerClass.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .newInstance(true, true)

    @Suppress("UNCHECKED_CAST")
    val value: Any? get() = (real as State<Boolean>).value

    fun register(manager: AccessibilityManager) {
        register.invoke(real, manager)
    }

    fun unregister(manager: AccessibilityManager) {
        unregister.invoke(real, manager)
    }

    private companion object {
        val listenerClass: Class<*> = Class.forName("androidx.compose.material3.internal.Listener")
        val register = listenerClass.getDeclaredMethod("register", AccessibilityManager::class.java).apply { isAccessible = true }
        val unregister = listenerClass.getDeclaredMethod("unregister", AccessibilityManager::class.java).apply { isAccessible = true }
    }
}
