package app.account

import java.util.ArrayList
import layout.Placeable
import layout.PlacementScope
import app.ui.HubPost

class ItemListLambda(
    val switch: Int,
    val segments: ArrayList<Any?>
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (this.switch) {
            0 -> {
                val scope = value as PlacementScope
                for (i in 0 until this.segments.size) {
                    // Every placeable goes at the same origin, stacked without offset.
                    PlacementScope.place(scope, this.segments[i] as Placeable, 0, 0)
                }
                return Unit
            }
            1 -> {
                val scope = value as PlacementScope
                for (i in 0 until this.segments.size) {
                    // placeRelative mirrors the position in right-to-left layouts, unlike place in
                    // branch 0.
                    PlacementScope.placeRelative(scope, this.segments[i] as Placeable, 0, 0)
                }
                return Unit
            }
            else -> return (value as HubPost).copy(
                mediaCount = this.segments.size,
                media = this.segments
            )
        }
    }
}
