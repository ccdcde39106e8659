/* Stand-in for an unidentified Compose ui node whose invalidate() asks for it to be updated. */
package modifiers

interface UpdatableNode {
    fun invalidate()
}
