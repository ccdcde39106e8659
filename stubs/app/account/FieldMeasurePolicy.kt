/* Stand-in name for the legacy text field's measure policy (CoreTextField's own, which the library builds inside CoreTextField): the real policy does the measuring. */
package app.account

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density

class FieldMeasurePolicy(
    state: TextLayoutHolder,
    onTextLayout: (Any?) -> Any?,
    value: TextFieldValue,
    offsetMapping: OffsetMapping,
    density: Density,
    maxLines: Int,
) : MeasurePolicy by state.measurePolicy(onTextLayout, value, offsetMapping, density, maxLines)
