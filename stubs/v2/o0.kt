/* Stand-in name for compose-ui-text's VerbatimTtsAnnotation: the real class. */
package v2

typealias o0 = androidx.compose.ui.text.VerbatimTtsAnnotation
