/*
 * Stand-ins for compose-ui's window-insets rulers (newer than this Compose): a group of insets types with the rulers
 * of its current and maximum insets, each a rectangle of real Rulers, and the provider that sets them in a RulerScope.
 */
package insets

import androidx.compose.ui.layout.HorizontalRuler
import androidx.compose.ui.layout.VerticalRuler
import androidx.core.view.WindowInsetsCompat
import node.RulerScope

/** Four real rulers, one for each side of a rectangle. */
class RectRulers {
    private val leftRuler = VerticalRuler()
    private val topRuler = HorizontalRuler()
    private val rightRuler = VerticalRuler()
    private val bottomRuler = HorizontalRuler()
    fun left() = leftRuler
    fun top() = topRuler
    fun right() = rightRuler
    fun bottom() = bottomRuler
}

/** Insets in pixels, as WindowInsetsCompat gives them. */
class ValueInsets(val left: Int, val top: Int, val right: Int, val bottom: Int)

/** The rulers of one WindowInsetsCompat type (typeMask). */
class BasicRulerGroup(val name: String, val typeMask: Int) {
    val currentRuler = RectRulers()
    val maximumRuler = RectRulers()
}

object InsetsRulers {
    val groups: List<BasicRulerGroup> = listOf(
        BasicRulerGroup("StatusBars", WindowInsetsCompat.Type.statusBars()),
        BasicRulerGroup("NavigationBars", WindowInsetsCompat.Type.navigationBars()),
        BasicRulerGroup("CaptionBar", WindowInsetsCompat.Type.captionBar()),
        BasicRulerGroup("Ime", WindowInsetsCompat.Type.ime()),
        BasicRulerGroup("SystemGestures", WindowInsetsCompat.Type.systemGestures()),
        BasicRulerGroup("MandatorySystemGestures", WindowInsetsCompat.Type.mandatorySystemGestures()),
        BasicRulerGroup("TappableElement", WindowInsetsCompat.Type.tappableElement()),
    )

    /** Sets the rulers to the edges of the insets inside a width x height area. */
    fun provideRuler(scope: RulerScope, rulers: RectRulers, insets: ValueInsets, width: Int, height: Int) {
        scope.provide(rulers.left(), insets.left)
        scope.provide(rulers.top(), insets.top)
        scope.provide(rulers.right(), width - insets.right)
        scope.provide(rulers.bottom(), height - insets.bottom)
    }
}
