/* Stand-in name for compose-ui-text's ParagraphStyle: the real class; s_2(...) builds it from the raw values compiled code keeps (align, direction, line height, line break, hyphens). */
package v2

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import bridges.ValueBoxes

typealias s_2 = ParagraphStyle

fun s_2(
    textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: TextIndent?, platformStyle: PlatformParagraphStyle?,
    lineHeightStyle: LineHeightStyle?, lineBreak: Int, hyphens: Int, textMotion: TextMotion?,
): ParagraphStyle = ParagraphStyle(
    textAlign = ValueBoxes.box(TextAlign::class.java, textAlign),
    textDirection = ValueBoxes.box(TextDirection::class.java, textDirection),
    lineHeight = ValueBoxes.box(TextUnit::class.java, lineHeight),
    textIndent = textIndent,
    platformStyle = platformStyle,
    lineHeightStyle = lineHeightStyle,
    lineBreak = ValueBoxes.box(LineBreak::class.java, lineBreak),
    hyphens = ValueBoxes.box(Hyphens::class.java, hyphens),
    textMotion = textMotion,
)
