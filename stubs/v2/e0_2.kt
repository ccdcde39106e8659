/*
 * Stand-in name for compose-ui-text's SpanStyle as compiled code reads it: f = the font family, c = the weight,
 * d = the style, e = the synthesis (both boxed Ints, value `a`); real = the real SpanStyle when built from one.
 */
package v2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import bridges.ValueBoxes

class e0_2(@JvmField val f: Any?, @JvmField val c: FontWeight?, @JvmField val d: IntValue?, @JvmField val e: IntValue?) {
    var real: SpanStyle? = null
        private set

    constructor(real: SpanStyle) : this(
        real.fontFamily, real.fontWeight, real.fontStyle?.let { IntValue(it.value) },
        real.fontSynthesis?.let { IntValue(ValueBoxes.unbox(it) as Int) },
    ) {
        this.real = real
    }

    /** SpanStyle(color, fontSize, ..., shadow) from the raw values, where a set bit i of [defaults] means "argument i takes its default". */
    constructor(
        color: Long, fontSize: Long, fontWeight: z2.j_2?, fontStyle: IntValue?, fontSynthesis: IntValue?, fontFamily: Any?,
        fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?,
        localeList: LocaleList?, background: Long, textDecoration: TextDecoration?, shadow: Shadow?, defaults: Int,
    ) : this(run {
        fun dflt(i: Int) = defaults and (1 shl i) != 0
        SpanStyle(
            color = if (dflt(0)) Color.Unspecified else Color(color.toULong()),
            fontSize = if (dflt(1)) TextUnit.Unspecified else ValueBoxes.box(TextUnit::class.java, fontSize),
            fontWeight = if (dflt(2)) null else fontWeight?.a,
            fontStyle = if (dflt(3)) null else fontStyle?.let { FontStyle(it.a) },
            fontSynthesis = if (dflt(4)) null else fontSynthesis?.let { ValueBoxes.box(FontSynthesis::class.java, it.a) },
            fontFamily = if (dflt(5)) null else fontFamily as FontFamily?,
            fontFeatureSettings = if (dflt(6)) null else fontFeatureSettings,
            letterSpacing = if (dflt(7)) TextUnit.Unspecified else ValueBoxes.box(TextUnit::class.java, letterSpacing),
            baselineShift = if (dflt(8)) null else baselineShift,
            textGeometricTransform = if (dflt(9)) null else textGeometricTransform,
            localeList = if (dflt(10)) null else localeList,
            background = if (dflt(11)) Color.Unspecified else Color(background.toULong()),
            textDecoration = if (dflt(12)) null else textDecoration,
            shadow = if (dflt(13)) null else shadow,
        )
    })
}

/** A boxed inline Int (FontStyle, FontSynthesis) as compiled code reads it: `a` is the value. */
class IntValue(@JvmField val a: Int)
