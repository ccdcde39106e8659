/* Stand-in name for Compose ui-graphics' TransformOrigin box: o0(origin) is the real TransformOrigin, boxed where it is stored. */
package r1

import androidx.compose.ui.graphics.TransformOrigin

fun o0(origin: TransformOrigin): Any = origin
