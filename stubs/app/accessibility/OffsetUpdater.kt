/*
 * Stand-in for material3's menu position callback (kind 0): from the anchor's and the menu's bounds it sets the
 * menu's transform origin (material3's calculateTransformOrigin) into the state the menu's scale animates from.
 */
package app.accessibility

import androidx.compose.ui.unit.IntRect
import app.graphics.PackedLong
import bridges.MenuBridges

class OffsetUpdater(private val kind: Int, private val state: app.runtime.MutableState2) : (IntRect, IntRect) -> Unit {
    override fun invoke(anchorBounds: IntRect, menuBounds: IntRect) {
        when (kind) {
            0 -> state.value = PackedLong(MenuBridges.transformOrigin(anchorBounds, menuBounds))
            else -> throw IllegalArgumentException("OffsetUpdater kind $kind")
        }
    }
}
