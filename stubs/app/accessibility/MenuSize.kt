/*
 * The exposed menu's size as its anchor box sets it (material3's exposedDropdownSize): as wide as the anchor when
 * matchAnchorWidth, and no taller than the box's menu maximum height once the box has measured one.
 */
package app.accessibility

import androidx.compose.runtime.IntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import kotlin.math.min

object MenuSize {
    @JvmStatic fun exposedDropdownSize(modifier: Modifier, matchAnchorWidth: Boolean, anchorWidth: IntState, menuMaxHeight: IntState): Modifier =
        modifier.layout { measurable, constraints ->
            val width = if (matchAnchorWidth) anchorWidth.intValue else null
            val maxHeight = if (menuMaxHeight.intValue > 0) min(constraints.maxHeight, menuMaxHeight.intValue) else constraints.maxHeight
            val placeable = measurable.measure(
                constraints.copy(
                    minWidth = width ?: constraints.minWidth,
                    maxWidth = width ?: constraints.maxWidth,
                    maxHeight = maxHeight,
                )
            )
            layout(placeable.width, placeable.height) { placeable.place(0, 0) }
        }
}
