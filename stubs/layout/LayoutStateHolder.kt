/* Stand-in for Compose ui's SubcomposeLayoutState (a library internal): requireState() is its attached LayoutNodeSubcompositionsState, whose root, current index and node states (a scatter map's values and metadata) are read. */
package layout

abstract class LayoutStateHolder {
    abstract val state: SubcompositionsState?

    fun requireState(): SubcompositionsState =
        requireNotNull(state) { "SubcomposeLayoutState is not attached to SubcomposeLayout" }
}

interface SubcompositionsState {
    val root: node.UiNode
    val currentIndex: Int
    val nodeStates: SlotStates
}

interface SlotStates {
    val values: Array<Any?>
    val metadata: LongArray
}
