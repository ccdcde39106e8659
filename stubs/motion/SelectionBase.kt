/*
 * Stand-in for the state of Compose foundation's MouseWheelScrollingLogic that ListSelector builds on: the scrolling
 * logic (viewScope), the onScrollStopped function reference it reports the velocity to, the density, the wheel
 * velocity tracker (one real differential VelocityTracker1D an axis), and startImmediately (a wheel scroll that
 * still wants events). drag runs a scroll body on the scrolling logic.
 */
package motion

import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import app.account.ScopeAction
import dispatch.ReferenceAdapter
import series.FloatSeries
import androidx.compose.ui.unit.Density
import units.PackedOffset

abstract class SelectionBase(
    val viewScope: ViewScope,
    private val onScrollStopped: ReferenceAdapter,
    val density: Density,
) {
    val velocityTracker = WheelVelocityTracker()
    var startImmediately = false

    suspend fun drag(action: ScopeAction) = viewScope.scroll(action)

    fun onDragStopped(velocity: PackedOffset) {
        onScrollStopped.invoke(velocity, null)
    }

    class WheelVelocityTracker {
        val xTracker = FloatSeries(VelocityTracker1D(isDataDifferential = true))
        val yTracker = FloatSeries(VelocityTracker1D(isDataDifferential = true))
    }
}
