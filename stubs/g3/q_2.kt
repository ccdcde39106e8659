/* Stand-in name for compose-ui-text's TextIndent: the real class. */
package g3

typealias q_2 = androidx.compose.ui.text.style.TextIndent
