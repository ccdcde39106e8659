/* Stand-in name for Compose's AnnotatedString (the real class). */
package richtext

typealias AnnotatedText = androidx.compose.ui.text.AnnotatedString
