/* Stand-in name for Compose ui-text's AnnotatedString.Range (a link's range): the real class. */
package v2

typealias e_2 = androidx.compose.ui.text.AnnotatedString.Range<*>
