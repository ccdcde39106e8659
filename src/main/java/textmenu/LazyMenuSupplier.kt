/*
 * Supplies toolbar data on demand, with kind choosing what invoke returns. Kind 0 builds MenuData
 * from the selection, and kind 1 returns the selection's Bounds. Any other kind performs the raw
 * bounds computation that kind 1 wraps. Kinds 0 and 1 run their builder inside the state's
 * observer under a key and a scope, and the value comes back out through a Ref.
 */
package textmenu

import capture.ResultLambda
import coordinates.Coordinates
import geometry.Bounds
import kotlin.jvm.internal.Ref
import menu.MenuData
import support.SupplierLambda
import textselect.SelectionState

class LazyMenuSupplier(
    val state: ToolbarState,
    val selectionState: SelectionState,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val host = state
                val scope = host.dataScope
                val builder = SupplierLambda(selectionState, 10)
                val resultRef = Ref.ObjectRef<Any?>()
                host.observer.observeReads("dataBuilder", scope, ResultLambda(5, resultRef, builder))
                // If the builder never stored a result, the empty Ref produces
                // UninitializedPropertyAccessException rather than a null return.
                return (resultRef.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")) as MenuData
            }

            1 -> {
                val host = state
                val scope = host.positionScope
                // Kind 1 delegates to a kind 2 supplier for the same state and selection.
                val boundsSupplier = LazyMenuSupplier(host, selectionState, 2)
                val resultRef = Ref.ObjectRef<Any?>()
                host.observer.observeReads("positioner", scope, ResultLambda(5, resultRef, boundsSupplier))
                return (resultRef.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")) as Bounds
            }

            else -> {
                val source = state.coordinatesSource.invoke()
                val coordinates: Coordinates? =
                    if (!(source as Coordinates).isAttached()) null else source
                return if (coordinates == null) Bounds.ZERO else selectionState.boundsIn(coordinates).translate(coordinates.localToRoot(0L))
            }
        }
    }
}
