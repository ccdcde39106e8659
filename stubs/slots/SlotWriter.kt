/* Stand-in for Compose runtime's SlotWriter: its current owner and whether it is inserting. */
package slots

class SlotWriter {
    var owner: SlotOwner? = null
    var inserting: Boolean = false
}
