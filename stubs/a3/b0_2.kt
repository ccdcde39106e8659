/* Stand-in name for Compose ui-text's TextFieldValue: the real class. */
package a3

typealias b0_2 = androidx.compose.ui.text.input.TextFieldValue
