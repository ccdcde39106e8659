/*
 * Stand-in name for material3's BadgedBox measure policy (b): the "anchor" child sets the size and
 * its baselines; the "badge" child sits on the anchor's top end corner: its start the horizontal
 * offset in from the anchor's end, its bottom the vertical offset down from the anchor's top (the
 * real Badge offsets: 12 and 14 dp with content, 6 dp for a dot). It is an i2.s0_2, the name the
 * compiled caller casts it to.
 */
package app.accessibility

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp

object t_2 {
    @JvmField
    val b: i2.s0_2 = i2.s0_2.of(MeasurePolicy { measurables, constraints ->
        val badge = measurables.first { it.layoutId == "badge" }.measure(constraints.copy(minHeight = 0))
        val anchor = measurables.first { it.layoutId == "anchor" }.measure(constraints)
        layout(anchor.width, anchor.height, mapOf(FirstBaseline to anchor[FirstBaseline], LastBaseline to anchor[LastBaseline])) {
            val hasContent = badge.width > s0.h.e.dp.roundToPx()
            val horizontal = if (hasContent) BadgeOffsets.withContentHorizontal else BadgeOffsets.iconOnly
            val vertical = if (hasContent) BadgeOffsets.withContentVertical else BadgeOffsets.iconOnly
            anchor.placeRelative(0, 0)
            badge.placeRelative(anchor.width - horizontal.dp.roundToPx(), -badge.height + vertical.dp.roundToPx())
        }
    })
}
