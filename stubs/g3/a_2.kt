/* Stand-in name for compose-ui-text's BaselineShift: the real class. */
package g3

typealias a_2 = androidx.compose.ui.text.style.BaselineShift
