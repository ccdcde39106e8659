/* Stand-in name for Compose ui's VelocityTracker1D, holding the real one: addSample(value, time) = addDataPoint(time, value), calculate = calculateVelocity(max). */
package series

import androidx.compose.ui.input.pointer.util.VelocityTracker1D

class FloatSeries(val real: VelocityTracker1D) {
    fun addSample(value: Float, timeMillis: Long) = real.addDataPoint(timeMillis, value)
    fun calculate(maximumVelocity: Float): Float = real.calculateVelocity(maximumVelocity)
}
