/*
 * Stand-in name for the placement block of material3's chip content layout (OutlinedFieldMeasurePolicy):
 * the leading icon at the start and the trailing icon after the label, both centred vertically in the
 * row's height; the label after the leading icon, at the top.
 */
package app.accessibility

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import i2.h1_2

class u0_2(
    private val leadingIcon: h1_2?,
    private val leadingIconHeight: Int,
    private val height: Int,
    private val label: h1_2,
    private val leadingIconWidth: Int,
    private val trailingIcon: h1_2?,
    private val trailingIconHeight: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope): Unit = with(scope) {
        leadingIcon?.real?.placeRelative(0, Alignment.CenterVertically.align(leadingIconHeight, height))
        label.real.placeRelative(leadingIconWidth, 0)
        trailingIcon?.real?.placeRelative(
            leadingIconWidth + label.a,
            Alignment.CenterVertically.align(trailingIconHeight, height),
        )
    }
}
