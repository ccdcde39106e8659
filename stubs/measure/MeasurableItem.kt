/* Stand-in name for Compose's Measurable, with measure taking the packed Constraints value: hands on to the real measure. */
package measure

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

interface MeasurableItem : Measurable {
    fun measure(constraints: Long): Placeable = measure(Constraints(constraints))
}
