/* Stand-in name for foundation's link scope over a text (a library internal): its text layout result state, its text, and c = the part of a link's range the layout shows. */
package c0

import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

abstract class e3 {
  abstract val a: State<Any?>
  abstract val b: Any?

  companion object {
    /**
     * The characters of [range] that [layoutResult] draws: the text may be cut short (too few lines,
     * an ellipsis), so the range ends at the last drawn character of the last line, and none of it
     * is shown (null) when it starts there or later. p_2 builds a path over the result and reads the
     * boxes of its first and last characters, so a non-null result is never empty.
     */
    @JvmStatic fun c(range: Any?, layoutResult: TextLayoutResult): AnnotatedString.Range<*>? {
      val link = range as AnnotatedString.Range<*>
      if (layoutResult.lineCount == 0) return null
      val drawnEnd = layoutResult.getLineEnd(layoutResult.lineCount - 1, visibleEnd = true)
      val end = minOf(link.end, drawnEnd)
      if (end <= link.start) return null
      return if (end == link.end) link else AnnotatedString.Range(link.item, link.start, end, link.tag)
    }
  }
}
