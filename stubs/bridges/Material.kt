/*
 * Bridges from compiled-looking calls to real Compose composables whose parameters are inline
 * classes (Color, Dp), which Java cannot name: plain parameters in, the real composable out.
 * A set bit of `defaults` means that parameter takes the composable's own default.
 */
package bridges

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, defaults: Int) {
    Icon(
        imageVector,
        contentDescription,
        if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
        if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
    )
}

/** material3's Text; the bits of `defaults` follow the real Text's parameter order. */
@Composable
fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
    letterSpacing: Long, decoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, style: TextStyle?, defaults: Int,
) {
    fun dflt(bit: Int) = defaults and (1 shl bit) != 0
    Text(
        text,
        if (dflt(1) || modifier == null) Modifier else modifier,
        if (dflt(2)) Color.Unspecified else Color(color.toULong()),
        if (dflt(3)) TextUnit.Unspecified else textUnit(fontSize),
        if (dflt(4)) null else fontStyle as FontStyle?,
        if (dflt(5)) null else fontWeight,
        letterSpacing = if (dflt(7)) TextUnit.Unspecified else textUnit(letterSpacing),
        textDecoration = if (dflt(8)) null else decoration,
        lineHeight = if (dflt(10)) TextUnit.Unspecified else textUnit(lineHeight),
        overflow = when (if (dflt(11)) 1 else overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
        softWrap = if (dflt(12)) true else softWrap,
        maxLines = if (dflt(13)) Int.MAX_VALUE else maxLines,
        minLines = if (dflt(14)) 1 else minLines,
        style = if (dflt(16) || style == null) LocalTextStyle.current else style,
    )
}

/** A TextUnit from its packed form (unit type in the high bits, the float's bits low), which the real class keeps internal. */
private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}
