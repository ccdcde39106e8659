/* Stand-in name for TextFieldValue.annotatedString, as the text-field undo history reads it. */
package app.account

internal val input.TextState.content get() = annotatedString
