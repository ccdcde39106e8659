/* Stand-in name for Compose's TextFieldValue (the real class), as the text-field undo history keeps it. */
package input

typealias TextState = androidx.compose.ui.text.input.TextFieldValue
