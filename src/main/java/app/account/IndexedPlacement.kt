package app.account

import androidx.compose.ui.layout.Placeable

/** Placement lambdas merged into one class; kind picks the body. Kind 6 places the child at (0, 0). */
class IndexedPlacement(@JvmField val placeable: Placeable, @JvmField val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        when (kind) {
            6 -> with(scope) { placeable.place(0, 0) }
        }
    }
}
