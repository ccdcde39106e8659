/* Stand-in name for Compose's LinearGradient brush: colours (boxed r1.r_2), start and end offsets packed as Longs. */
package r1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush

fun b0_2(colors: List<*>, start: Long, end: Long): Brush =
    Brush.linearGradient(colors.map { Color((it as r_2).value.toULong()) }, units.offsetOf(start), units.offsetOf(end))
