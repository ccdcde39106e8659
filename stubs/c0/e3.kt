/* Stand-in name for foundation's TextLinkScope (a library internal): its text layout result state, its text, and the visible part of a link's range (calculateVisibleLinkRange). */
package c0

import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

abstract class e3 {
  abstract val a: State<Any?>
  abstract val b: Any?

  companion object {
    /** The range cut at the end of the last laid-out line; null when it starts after it. */
    @JvmStatic fun c(range: Any?, layoutResult: TextLayoutResult): AnnotatedString.Range<*>? {
      val link = range as AnnotatedString.Range<*>
      val lastOffset = layoutResult.getLineEnd(layoutResult.lineCount - 1)
      return if (link.start < lastOffset) link.copy(end = minOf(link.end, lastOffset)) else null
    }
  }
}
