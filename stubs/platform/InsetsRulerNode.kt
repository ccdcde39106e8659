/*
 * Stand-ins for the window-insets ruler provider of compose-ui's AndroidComposeView (newer than this Compose): the
 * node providing rulers, its host view and the host's insets listener, which keeps each group's insets and the
 * display cutouts from the WindowInsets the view receives.
 */
package platform

import android.graphics.Rect
import android.util.SparseIntArray
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import insets.BasicRulerGroup
import insets.InsetsRulers
import insets.RectRulers
import insets.ValueInsets

class InsetsRulerNode(val hostView: InsetsHostView)

class InsetsHostView(val view: View) {
    val insetsListener = InsetsListener()

    init {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener)
    }
}

/** One group's insets: current and maximum, and while they animate where from (source) and where to (target). */
class InsetsValues {
    var currentInsets = ValueInsets(0, 0, 0, 0)
    var maximumInsets = ValueInsets(0, 0, 0, 0)
    var sourceInsets = ValueInsets(0, 0, 0, 0)
    var targetInsets = ValueInsets(0, 0, 0, 0)
    val isAnimating: MutableState<Boolean> = mutableStateOf(false)
    val sourceRuler = RectRulers()
    val targetRuler = RectRulers()
}

class InsetsListener : OnApplyWindowInsetsListener {
    /** The type masks of the insets received, with their count. */
    val trackedInsets = SparseIntArray()
    val insetsByGroup: Map<BasicRulerGroup, InsetsValues> = InsetsRulers.groups.associateWith { InsetsValues() }
    val cutoutStates = TrackedVector(MutableVector<MutableState<Rect>>())
    val cutoutRulers = ArrayList<RectRulers>()

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        for ((group, values) in insetsByGroup) {
            val current = insets.getInsets(group.typeMask)
            values.currentInsets = ValueInsets(current.left, current.top, current.right, current.bottom)
            if (group.typeMask != WindowInsetsCompat.Type.ime()) {
                val maximum = insets.getInsetsIgnoringVisibility(group.typeMask)
                values.maximumInsets = ValueInsets(maximum.left, maximum.top, maximum.right, maximum.bottom)
            }
            trackedInsets.put(group.typeMask, trackedInsets.get(group.typeMask) + 1)
        }
        val rects = insets.displayCutout?.boundingRects.orEmpty()
        while (cutoutStates.size > rects.size) cutoutStates.removeAt(cutoutStates.size - 1)
        rects.forEachIndexed { index, rect ->
            if (index < cutoutStates.size) cutoutStates[index].value = rect else cutoutStates.add(mutableStateOf(rect))
            if (index >= cutoutRulers.size) cutoutRulers.add(RectRulers())
        }
        return insets
    }
}
