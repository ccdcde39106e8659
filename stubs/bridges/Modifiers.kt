/*
 * Bridges from compiled-looking calls to real Compose modifiers whose parameters are inline
 * classes (Color, Dp): plain parameters in, the real modifier out.
 */
package bridges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

fun background(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
