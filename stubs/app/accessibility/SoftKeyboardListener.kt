/*
 * Stand-in for the listener material3's SoftKeyboardListener (ExposedDropdownMenu) puts on a view:
 * the real one (a local object, so made by reflection), which while the view is attached reports each global layout
 * as a possible keyboard change; dispose takes it off. The composable itself is Effects.schedule.
 */
package app.accessibility

import android.view.View

class SoftKeyboardListener(view: View, onKeyboardVisibilityChange: () -> Any?) {
    private val real: Any = constructor.newInstance(view, { onKeyboardVisibilityChange(); Unit })

    fun dispose() {
        dispose.invoke(real)
    }

    private companion object {
        val listenerClass: Class<*> =
            Class.forName("androidx.compose.material3.ExposedDropdownMenu_androidKt\$SoftKeyboardListener\$1\$1\$listener\$1")
        val constructor = listenerClass.getDeclaredConstructor(View::class.java, Function0::class.java).apply { isAccessible = true }
        val dispose = listenerClass.getDeclaredMethod("dispose").apply { isAccessible = true }
    }
}
