/* Stand-ins for a compose-ui event dispatcher: it handles each event, then hands it to the optional onEvent. */
package events

typealias EventPayload = Any

abstract class EventDispatcher {
    var onEvent: ((EventPayload) -> Unit)? = null

    abstract fun handle(event: EventPayload)
}
