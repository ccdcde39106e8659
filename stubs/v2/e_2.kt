/* Stand-in name for compose-ui-text's AnnotatedString.Range: the real class. */
package v2

typealias e_2<T> = androidx.compose.ui.text.AnnotatedString.Range<T>
