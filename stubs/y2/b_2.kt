/* Stand-in name for compose-ui-text's TypefaceSpan: a span that draws and measures its text in [typeface]. */
package y2

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class b_2(private val typeface: Typeface, @Suppress("UNUSED_PARAMETER") kind: Int) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) { paint.typeface = typeface }
    override fun updateMeasureState(paint: TextPaint) { paint.typeface = typeface }
}
