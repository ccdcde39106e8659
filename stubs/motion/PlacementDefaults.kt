/* Stand-in for Compose ui's unplaced size marker (a packed IntSize that no placed node has). */
package motion

object PlacementDefaults {
    @JvmField val unplaced: Long = Long.MIN_VALUE
}
