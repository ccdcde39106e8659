/*
 * Stand-in name for compose-ui-text's SaversKt, as compiled code reads its savers: each letter is one saver's
 * restore side (b on a value-class saver, c on the others). Savers the compose-ui-text on the class path has
 * hand on to it; the ones it does not have yet restore through the restore lambdas compiled code carries (v2.y_2).
 */
package v2

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import bridges.TextSavers

object c0_2 {
    /** One saver's restore side. */
    class Restore(restore: (Any) -> Any?) {
        @JvmField val b: (Any) -> Any? = restore
        @JvmField val c: Any = restore
    }

    private fun real(saver: androidx.compose.runtime.saveable.Saver<*, Any>) = Restore { TextSavers.restore(saver, it) }

    @JvmField val i = real(TextSavers.textLinkStyles)
    @JvmField val g = real(TextSavers.paragraphStyle)
    @JvmField val h = Restore { e0_2(TextSavers.restore(TextSavers.spanStyle, it) as SpanStyle) }
    @JvmField val l = real(TextSavers.textIndent)
    @JvmField val n = real(TextSavers.baselineShift)
    @JvmField val k = real(TextSavers.textGeometricTransform)
    @JvmField val y = real(TextSavers.localeList)
    @JvmField val j = real(TextSavers.textDecoration)
    @JvmField val o = real(TextSavers.shadow)
    @JvmField val m = Restore { z2.j_2(TextSavers.restore(TextSavers.fontWeight, it) as FontWeight) }
    @JvmField val v = Restore { h3.o_2.of(TextSavers.restore(TextSavers.textUnit, it) as TextUnit) }

    /** LinkAnnotation.Url from [url, styles], the styles restored by i (false stands for none). */
    @JvmField val e = Restore {
        val list = it as List<*>
        val styles = list[1]
        LinkAnnotation.Url(list[0] as String, if (styles == false || styles == null) null else i.b(styles) as TextLinkStyles?)
    }
    @JvmField val f = Restore(y_2(1))
    @JvmField val A = Restore(y_2(2))
    @JvmField val B = Restore(y_2(3))
    @JvmField val C = Restore(y_2(4))
    @JvmField val D = Restore(y_2(6))
    @JvmField val c = Restore(y_2(7))
    @JvmField val d = Restore(y_2(8))

    /** Value classes kept as their raw Int. */
    @JvmField val q = Restore { g3.k_2(it as Int) }
    @JvmField val r = Restore { g3.m_2(it as Int) }
    @JvmField val s = Restore { g3.d_2(it as Int) }
    @JvmField val t = Restore { IntValue(it as Int) }
    @JvmField val u = Restore { IntValue(it as Int) }
}
