/* Stand-in for the window-metrics calculator's defaults (a library internal): the configuration handed to computeCurrent. */
package window

class MetricsDefaults(val config: Any?) {
    companion object {
        @JvmField val current = MetricsDefaults(null)
    }
}
