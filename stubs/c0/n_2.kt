/*
 * Stand-in name for foundation's TextAnnotatorScope.replaceStyle annotation transform (kind 2): the
 * link annotation over the link's range keeps its place and gains the new style over the same range;
 * the flag records that the link was found.
 */
package c0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import kotlin.jvm.internal.Ref

class n_2(
  private val found: Ref.BooleanRef,
  private val link: Any?,
  private val style: Any?,
  private val kind: Int
) : (Any?) -> Any? {
  override fun invoke(annotation: Any?): Any? {
    require(kind == 2) { "n_2 kind $kind" }
    val range = annotation as AnnotatedString.Range<*>
    val linkRange = link as AnnotatedString.Range<*>
    return if (!found.element && range.item is LinkAnnotation && range.start == linkRange.start && range.end == linkRange.end) {
      found.element = true
      listOf(range, AnnotatedString.Range(style as SpanStyle? ?: SpanStyle(), range.start, range.end))
    } else {
      listOf(range)
    }
  }
}
