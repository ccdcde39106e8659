/*
 * Forwards back navigation to a BackHandlerState. The callback starts disabled with the given
 * priority, and only a completed back gesture runs host.onBack; start, progress and cancel events
 * leave the host unchanged.
 */
package navigation

import backhandler.BackHandlerState
import backhandler.Priority
import navevent.EventCallback
import androidx.activity.BackEventCompat

class NavigatorAdapter(
    val host: BackHandlerState,
    priority: Priority,
) : EventCallback() {
    init {
        this.priority = priority
        this.enabled = false
    }

    override fun onCancel() {
        host.javaClass
    }

    override fun onComplete() {
        host.onBack.invoke()
    }

    override fun onProgress(event: BackEventCompat) {
    }

    override fun onStart(navigationEvent: BackEventCompat) {
        host.javaClass
    }
}
