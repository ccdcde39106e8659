/* Stand-in for an unidentified Compose runtime slot owner that a SlotWriter writes for. */
package slots

interface SlotOwner
