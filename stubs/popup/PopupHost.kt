/* Stand-in for Compose ui's PopupLayout (a library internal): its parent's coordinates (the real LayoutCoordinates) and its content size. */
package popup

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

abstract class PopupHost {
    abstract val parentLayoutCoordinates: LayoutCoordinates?

    abstract fun getPopupContentSize_bOM6tXw(): IntSize?

    class Coordinates(private val coordinates: LayoutCoordinates) {
        fun isAttached(): Boolean = coordinates.isAttached
    }

    companion object {
        @JvmStatic fun parentCoordinatesOf(host: PopupHost): Coordinates? = host.parentLayoutCoordinates?.let { Coordinates(it) }
    }
}
