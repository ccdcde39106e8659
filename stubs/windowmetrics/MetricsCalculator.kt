// Stand-in for androidx.window's WindowMetricsCalculator variants (not on the class path): the current
// window bounds of a context, from the WindowManager's current window metrics on API 30 and up, and
// from the display's real size before.
package windowmetrics

import android.content.ContextWrapper
import android.graphics.Point
import android.graphics.Rect
import android.view.WindowManager

class WindowBounds(private val rect: Rect) {
    fun bounds(): Rect = rect
}

abstract class MetricsCalculator {
    abstract fun computeCurrent(context: ContextWrapper, config: Any?): WindowBounds
}

private class CurrentMetrics : MetricsCalculator() {
    override fun computeCurrent(context: ContextWrapper, config: Any?): WindowBounds =
        WindowBounds(context.getSystemService(WindowManager::class.java)!!.currentWindowMetrics.bounds)
}

object MetricsApi34 {
    @JvmField val instance: MetricsCalculator = CurrentMetrics()
}

object MetricsApi30 {
    @JvmField val instance: MetricsCalculator = CurrentMetrics()
}

object MetricsLegacy {
    @JvmField val instance: MetricsCalculator = object : MetricsCalculator() {
        @Suppress("DEPRECATION")
        override fun computeCurrent(context: ContextWrapper, config: Any?): WindowBounds {
            val size = Point()
            context.getSystemService(WindowManager::class.java)!!.defaultDisplay.getRealSize(size)
            return WindowBounds(Rect(0, 0, size.x, size.y))
        }
    }
}
