/* Stand-in name for Compose's text-input OffsetMapping (the real interface, also app.input.OffsetMapping), as the legacy text field's content lambda holds it for its measure policy. */
package input

typealias TextStyle = androidx.compose.ui.text.input.OffsetMapping
