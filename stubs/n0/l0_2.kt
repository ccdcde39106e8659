/*
 * Stand-in name for compose-foundation's selection-magnifier constants as ScreenLambda kind 2 reads
 * them (a dead library variant): b = Offset's vector converter, c = the visibility threshold, packed.
 */
package n0

import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset

object l0_2 {
    @JvmField val b = Offset.VectorConverter
    @JvmField val c: Long = 0x3c23d70a3c23d70aL
}
