/* Stand-in name for a back callback's priority: an overlay (a dialog, a sheet) comes before the screen's default ones. */
package backhandler

enum class Priority { Overlay, Default }
