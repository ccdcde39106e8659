package app.account

import androidx.compose.ui.layout.Placeable
import java.util.ArrayList
import layout.PlacementScope
import app.ui.HubPost
import app.ui.HubPostComment
import app.ui.HubEvent
import app.ui.MarketplaceListing
import app.ui.SponsoredAd
import app.ui.runComposable
import androidx.compose.material3.Text

class ItemListLambda(
    val switch: Int,
    val segments: ArrayList<Any?>
) : (Any?) -> Any?, yb.f_2 {

    /** The (item, kind) form ScreenLambda's cards build their button labels with. */
    constructor(item: Any?, switch: Int) : this(switch, arrayListOf(item))

    /**
     * The button label of ScreenLambda's cards, a body of the button's row (scope, composer, changed):
     * 9 a listing's sold toggle (ListingActions 0), 10 an event's RSVP (ActionDispatcher 22), 11 an
     * ad's call to action (ActionDispatcher 23).
     */
    override fun a(scope: Any?, composer: Any?, changed: Any?): Any? {
        val item = this.segments[0]
        val label = when (this.switch) {
            9 -> if ((item as MarketplaceListing).isSold) "Mark available" else "Mark sold"
            10 -> if ((item as HubEvent).isRsvped) "Going" else "RSVP"
            else -> (item as SponsoredAd).callToAction
        }
        runComposable(composer, 0) { Text(label) }
        return Unit
    }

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
                commentCount = this.segments.size,
                comments = this.segments as List<HubPostComment>
            )
        }
    }
}
