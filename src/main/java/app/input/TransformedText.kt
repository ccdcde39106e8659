/*
 * Holds display text together with its matching offset mapping.
 */
package app.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

data class TransformedText(
    val text: AnnotatedString,
    val offsetMapping: OffsetMapping
)
