/* Stand-in name for TextFieldValue.annotatedString, as the text-field undo history reads it. */
package app.account

import androidx.compose.ui.text.input.TextFieldValue

internal val TextFieldValue.content get() = annotatedString
