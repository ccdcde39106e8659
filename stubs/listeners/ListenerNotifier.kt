/* Stand-in for an unidentified library listener dispatcher (not on the class path): dispatchEvent hands an event to one listener. */
package listeners

interface ListenerNotifier {
    fun dispatchEvent(listener: Listener, event: Event)
}

interface Listener {
    fun onEventStarted(event: Event)
    fun onEventUpdated(event: Event)
    fun onEventCompleted(event: Event)
    fun onStopped()
    fun onReleased()
}

interface Event
