/* Stand-in for Compose runtime's ComposerImpl, with the fields ActionRunner's library variant 2 saves and restores around an insertion. */
package state

import markers.GroupMarker
import slots.SlotWriter

class ComposeHost(val writer: SlotWriter) {
    var marker: GroupMarker? = null
    var indices: Any? = null
    var indexMap: Any? = null
}
