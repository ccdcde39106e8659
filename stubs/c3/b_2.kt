/* Stand-in name for compose-ui-text's LocaleList: the real class. */
package c3

typealias b_2 = androidx.compose.ui.text.intl.LocaleList
