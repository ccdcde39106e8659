/* Stand-in name for Compose ui's VectorKt: a = DefaultFillType. */
package x1

import androidx.compose.ui.graphics.PathFillType

object h0_2 {
    val a = PathFillType.NonZero
}
