/*
 * Stand-in name for the annotation transform (kind 2) a text's link styling passes over its
 * annotations (p_2 body 4): each annotation stays; the link's own annotation, the first time it is
 * met, is followed by the link's current style over the same characters. The flag records that it
 * was met, so a repeated annotation is styled once.
 */
package c0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import kotlin.jvm.internal.Ref

class n_2(
  private val found: Ref.BooleanRef,
  private val link: Any?,
  private val style: Any?,
  private val kind: Int
) : (Any?) -> Any? {
  override fun invoke(annotation: Any?): Any? {
    if (kind != 2) throw IllegalStateException("n_2 has no body $kind")
    val range = annotation as AnnotatedString.Range<*>
    val style = style as SpanStyle?
    if (found.element || style == null || range != link) return listOf(range)
    found.element = true
    return listOf(range, AnnotatedString.Range(style, range.start, range.end))
  }
}
