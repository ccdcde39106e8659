/* Stand-in name for Compose foundation's RoundedCornerShapeKt: a(radius) = RoundedCornerShape(radius dp). */
package b0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmStatic fun a(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
