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
import androidx.compose.ui.text.style.TextAlign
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

/**
 * material3's Text as compiled code calls it. The bits of `defaults` follow the parameter order of the
 * 18-parameter Text the code was compiled against (text 0, modifier 1, color 2, autoSize 3, fontSize 4,
 * fontStyle 5, fontWeight 6, fontFamily 7, letterSpacing 8, textDecoration 9, textAlign 10, lineHeight 11,
 * overflow 12, softWrap 13, maxLines 14, minLines 15, onTextLayout 16, style 17); the compiled calls pass
 * those they use, with textAlign (a boxed TextAlign, or its stand-in g3.k_2) in the place of the eighth argument.
 */
@Composable
fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
    letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, style: TextStyle?, defaults: Int,
) {
    fun dflt(bit: Int) = defaults and (1 shl bit) != 0
    // fontFamily, textDecoration, autoSize and onTextLayout are never passed, so they always take
    // Text's defaults whatever their bits in defaults say.
    Text(
        text,
        if (dflt(1) || modifier == null) Modifier else modifier,
        if (dflt(2)) Color.Unspecified else Color(color.toULong()),
        if (dflt(4)) TextUnit.Unspecified else textUnit(fontSize),
        if (dflt(5)) null else fontStyle as FontStyle?,
        if (dflt(6)) null else fontWeight,
        letterSpacing = if (dflt(8)) TextUnit.Unspecified else textUnit(letterSpacing),
        textAlign = if (dflt(10) || textAlign == null) TextAlign.Unspecified else (textAlign as? g3.k_2)?.real ?: textAlign as TextAlign,
        lineHeight = if (dflt(11)) TextUnit.Unspecified else textUnit(lineHeight),
        overflow = when (if (dflt(12)) 1 else overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
        softWrap = if (dflt(13)) true else softWrap,
        maxLines = if (dflt(14)) Int.MAX_VALUE else maxLines,
        minLines = if (dflt(15)) 1 else minLines,
        style = if (dflt(17) || style == null) LocalTextStyle.current else style,
    )
}

/** A TextUnit from its packed form (unit type in the high bits, the float's bits low), which the real class keeps internal. */
private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}
