/* Stand-in name for compose-ui-text's AnnotatedString.Range: the real class; e_2(item, start, end, tag) builds one. */
package v2

import androidx.compose.ui.text.AnnotatedString

typealias e_2 = AnnotatedString.Range<*>

fun <T> e_2(item: T, start: Int, end: Int, tag: String): AnnotatedString.Range<T> = AnnotatedString.Range(item, start, end, tag)
