/* Stand-in name for compose-ui-text's LineHeightStyle: the real class; i_2(alignment, trim, mode) builds it from the raw values (the 1.7 LineHeightStyle on the class path has no mode, so mode is not kept). */
package g3

import androidx.compose.ui.text.style.LineHeightStyle
import bridges.ValueBoxes

typealias i_2 = LineHeightStyle

fun i_2(alignment: Float, trim: Int, @Suppress("UNUSED_PARAMETER") mode: Int): LineHeightStyle =
    LineHeightStyle(LineHeightStyle.Alignment(alignment), ValueBoxes.box(LineHeightStyle.Trim::class.java, trim))
