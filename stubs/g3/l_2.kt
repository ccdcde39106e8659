/* Stand-in name for compose-ui-text's TextDecoration: the real class. */
package g3

typealias l_2 = androidx.compose.ui.text.style.TextDecoration
