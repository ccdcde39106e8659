/* Stand-in name for the entry of Compose foundation's text-field undo stack: a value and a link to the older entry. */
package input

import androidx.compose.ui.text.input.TextFieldValue

class TextHistoryNode(var next: TextHistoryNode?, @Suppress("UNUSED_PARAMETER") flag: Boolean, var value: TextFieldValue, @Suppress("UNUSED_PARAMETER") defaults: Int)
