package app.account

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import insets.ViewHolder
import session.ObservedValue
import viewcompat.InsetsCompat
import viewcompat.ViewCompat

/**
 * The dispose step of an effect; kind picks the body. 7 undoes one attach of a ViewHolder to a
 * view (the listeners go when the last one leaves); 8 unregisters an observer from an ObservedValue.
 */
class LambdaAction(val kind: Int, val first: Any?, val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            7 -> {
                val holder = first as ViewHolder
                val view = second as View
                holder.attachCount--
                if (holder.attachCount == 0) {
                    ViewCompat.setListener(view, null)
                    InsetsCompat.setCallback(view, null)
                    view.removeOnAttachStateChangeListener(holder.insetsListener)
                }
            }
            8 -> {
                val listener = first as ObservedValue
                listener.registry.remove(second)
            }
        }
    }
}
