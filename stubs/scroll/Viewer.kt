/* Stand-in name for the owner of a request channel (a library internal) whose requests StateMachineBody kind 9 serves in a coroutineScope through scroll.Refresh. */
package scroll

import kotlinx.coroutines.channels.ReceiveChannel

interface Viewer {
    val requests: ReceiveChannel<Any?>
}
