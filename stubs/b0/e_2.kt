/* Stand-in name for Compose foundation's RoundedCornerShapeKt: a(radius) = RoundedCornerShape(radius dp), a = CircleShape. */
package b0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object e_2 {
    /** CircleShape. */
    @JvmField val a: Shape = androidx.compose.foundation.shape.CircleShape

    @JvmStatic fun a(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
